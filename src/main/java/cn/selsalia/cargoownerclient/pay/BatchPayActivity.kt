/*
 * Lists payable waybills, lets the user toggle which ones to pay, and runs a batch payment for
 * them. initView reads the pay type, wires the list, registers the result collectors and only then
 * requests the first page. The selected ids live in mWaybillIdList, which item clicks, the pay
 * button and the payment body all share. Pay type 240 sends the selection to the repeat-payment
 * query and any other value to the normal one. Either query result opens the same confirm dialog
 * and then the password dialog, and a finished payment clears the selection and reloads the list.
 */
package cn.selsalia.cargoownerclient.pay

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityBatchApplyPayBinding
import cn.selsalia.cargoownerclient.pay.adapter.BatchApplyPayListAdapter
import cn.selsalia.cargoownerclient.pay.bean.ApplyPayInfo
import cn.selsalia.cargoownerclient.pay.bean.PayBody
import cn.selsalia.cargoownerclient.pay.bean.QueryPayBody
import cn.selsalia.cargoownerclient.utils.avoidFlashing
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BatchPayActivity : BaseActivity<ActivityBatchApplyPayBinding>(), OnItemChildClickListener {

    // 运单 id 集合
    val mWaybillIdList = mutableListOf<Int>()
    private val mWaybillViewModel: WayBillViewModel by viewModels()
    private val mPayViewModel: PayViewModel by viewModels()
    /**
     * Replaced in initView by the "pay_type" extra, falling back to 210; only the value 240
     * changes which query the pay button sends.
     */
    private var mPayType = 210

    /**
     * One body is reused for both queries; only its ids are reassigned before each request.
     */
    private val mQueryBody by lazy { QueryPayBody(emptyList(), 0, 1) }

    private val mAdapter: BatchApplyPayListAdapter by lazy {
        BatchApplyPayListAdapter().apply {
            setOnItemChildClickListener(this@BatchPayActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mPayType = intent.getIntExtra("pay_type", 210)

        binding.titleView.setTitleName("批量支付")
        binding.rvBatchApply.adapter = mAdapter
        binding.rvBatchApply.avoidFlashing()
        binding.btnNext.text = "立即支付"
        setViewListeners()
        // Collectors are registered before loadData sends the request.
        launchAndCollect()
        loadData()
    }

    private fun setViewListeners() {
        binding.titleView.setTitleBackListener {
            finish()
        }
        binding.btnNext.setOnClickListener {
            if (mWaybillIdList.isEmpty()) {
                showShortToast("请选择要支付的运单号")
                return@setOnClickListener
            }
            // An empty selection stops here with a toast, so neither query ever runs without ids.
            if (mPayType == 240) queryPayAgainInfo()
            else queryPayInfo()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every item is visited but only the one at position is toggled; the cast assumes the
        // adapter holds WaybillInfo items.
        adapter.data.forEachIndexed { index, wayBillInfo ->
            if (index == position) {
                (wayBillInfo as WaybillInfo).apply {
                    if (isSelect) {
                        isSelect = false
                        // With a MutableList<Int>, remove(id) removes the element equal to id, not
                        // the entry at that index.
                        mWaybillIdList.remove(id)
                    } else {
                        isSelect = true
                        mWaybillIdList.add(id)
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun loadData() {
        showLoading()
        // Requests page 1 with a page size of 100, so at most the first 100 payable waybills are
        // listed.
        mWaybillViewModel.getWaybillPage(1, 100, "", "payWaybill", mPayType)
    }

    private fun queryPayInfo() {
        showLoading()
        // The body now refers to the same list object as the selection, not a snapshot of it.
        mQueryBody.ids = mWaybillIdList
        mPayViewModel.queryPayInfo(mQueryBody)
    }

    private fun queryPayAgainInfo() {
        showLoading()
        mQueryBody.ids = mWaybillIdList
        mPayViewModel.queryAgainPayInfo(mQueryBody)
    }

    // 收集结果：重放缓存不为空时处理最后一条并清空缓存
    private inline fun <T> MutableSharedFlow<ApiResult<T>>.launchAndCollectIn(
        crossinline action: (ApiResult<T>) -> Unit
    ) {
        val flow = this
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    // When the flow keeps a replay cache, the newest cached result is handled and
                    // the cache is cleared. repeatOnLifecycle re-collects each time the screen
                    // returns to STARTED, and a new collector would otherwise receive the same
                    // cached result again and reopen dialogs.
                    if (flow.replayCache.isNotEmpty()) {
                        val result = flow.replayCache.last()
                        hideLoading()
                        action(result)
                        flow.resetReplayCache()
                        return@collect
                    }
                    hideLoading()
                    action(it)
                }
            }
        }
    }

    private fun launchAndCollect() {
        mWaybillViewModel.waybillListResponse.launchAndCollectIn { result ->
            result.handleResult({
                val list = result.data?.list
                // A null list and an empty list both show the empty view.
                if (list.isNullOrEmpty()) {
                    mAdapter.showEmptyView(this@BatchPayActivity, "支付列表为空")
                } else {
                    mAdapter.setList(list)
                    mAdapter.isDisplayState = MMKV.defaultMMKV().decodeBool("key_is_display_state")
                    mAdapter.isShowCaptain = MMKV.defaultMMKV().decodeBool("key_is_show_captain")
                }
            })
        }

        mPayViewModel.payInfo.launchAndCollectIn { result ->
            result.handleResult({
                // Nothing happens when a successful response carries no data.
                result.data?.let(::showConfirmPayDialog)
            })
        }

        mPayViewModel.payAgainInfo.launchAndCollectIn { result ->
            result.handleResult({
                result.data?.let(::showConfirmPayDialog)
            })
        }
    }

    private fun showConfirmPayDialog(applyPayInfo: ApplyPayInfo) {
        // 三方支付银行
        val payBank = "0"
        // 三方支付通道
        val accChl = "0"
        // 批量支付
        val isBatch = true
        // 备注
        val memo = ""
        ConfirmPayDialog(isBatch, applyPayInfo) {
            // Built when the user confirms, so the ids are the selection at that moment.
            val payBody = PayBody(mWaybillIdList, memo, payBank, 0.0, "0", accChl)
            PayPasswordDialog(mPayType, payBody) {
                // The selection is cleared before reloading so paid ids do not stay selected for
                // the next payment.
                mWaybillIdList.clear()
                loadData()
            }.show(supportFragmentManager)
        }.show(supportFragmentManager)
    }
}
