/*
 * This screen lets the user tick waybills and request payment for them in one go. loadData asks
 * WayBillViewModel for one page of waybills. Row-child taps toggle each WaybillInfo's isSelect
 * flag and keep mWaybillIdList matching. The next button sends the ticked ids to PayViewModel. Two
 * flows, collected while the screen is STARTED, drive the UI. The waybill list either fills the
 * adapter or shows an empty view. The apply-pay result opens ApplyPayDialog, and its callback
 * clears the selection and reloads the list.
 */
package cn.selsalia.cargoownerclient.pay

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityBatchApplyPayBinding
import cn.selsalia.cargoownerclient.pay.adapter.BatchApplyPayListAdapter
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlinx.coroutines.launch

/**
 * 批量申请支付
 */
class BatchApplyPayActivity : BaseActivity<ActivityBatchApplyPayBinding>(),
    OnItemChildClickListener {

    /**
     * Replaced by the "pay_type" extra in initView, with the same default, and passed as the last
     * argument of every getWaybillPage call.
     */
    private var mPayType = 130

    //已选中的运单id
    var mWaybillIdList = mutableListOf<Int>()
    private val mWaybillViewModel by viewModels<WayBillViewModel>()
    private val mViewModel by viewModels<PayViewModel>()

    private val mAdapter by lazy {
        BatchApplyPayListAdapter().apply {
            setOnItemChildClickListener(this@BatchApplyPayActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mPayType = intent.getIntExtra("pay_type", 130)
        binding.apply {
            titleView.setTitleBackListener { finish() }
            rvBatchApply.adapter = mAdapter
            btnNext.setOnClickListener {
                // With nothing ticked, only a toast is shown and no request is sent.
                if (mWaybillIdList.isEmpty()) {
                    "请选择要申请支付的运单号".showShortToast()
                    return@setOnClickListener
                }
                // The loading state started here is hidden by the applyPayInfo collector when a
                // result arrives.
                showLoading()
                mViewModel.queryApplyPayList(mWaybillIdList)
            }
        }
        launchAndCollect()
        loadData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Walks every item but acts only at the tapped position. For example, tapping an
        // unselected row with id 57 sets isSelect and appends 57; tapping it again clears the flag
        // and removes 57 by value.
        for ((index, any) in adapter.data.withIndex()) {
            if (index == position) {
                val data = any as WaybillInfo
                if (data.isSelect) {
                    data.isSelect = false
                    mWaybillIdList.remove(data.id)
                } else {
                    data.isSelect = true
                    mWaybillIdList.add(data.id)
                }
                // Only the tapped row is redrawn, so its selected look follows isSelect.
                adapter.notifyItemChanged(position)
            }
        }
    }

    fun loadData() {
        showLoading()
        // Requests page 1 with up to 100 rows, an empty third argument and the "payWaybill" tag,
        // filtered by mPayType.
        mWaybillViewModel.getWaybillPage(1, 100, "", "payWaybill", mPayType)
    }

    private fun launchAndCollect() {
        val waybillListResponse = mWaybillViewModel.waybillListResponse
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                waybillListResponse.collect {
                    // If the flow holds a replayed value, the latest cached value is handled
                    // instead of the emitted one. The cache is then reset so the next STARTED
                    // re-subscription does not show it again.
                    if (waybillListResponse.replayCache.isNotEmpty()) {
                        val result = waybillListResponse.replayCache.last()
                        hideLoading()
                        handleResult(result, {
                            // A null or empty list shows the empty view and hides the next button.
                            if (result.data?.list.isNullOrEmpty()) {
                                showEmptyView(mAdapter, this@BatchApplyPayActivity, "支付列表为空")
                                binding.btnNext.visibility = View.GONE
                            } else {
                                mAdapter.setList(result.data?.list)
                                binding.btnNext.visibility = View.VISIBLE
                            }
                        })
                        waybillListResponse.resetReplayCache()
                        return@collect
                    }
                    // With no replay cache, the emitted value itself is handled, in the same way
                    // as above.
                    val result = it
                    hideLoading()
                    handleResult(result, {
                        if (result.data?.list.isNullOrEmpty()) {
                            showEmptyView(mAdapter, this@BatchApplyPayActivity, "支付列表为空")
                            binding.btnNext.visibility = View.GONE
                        } else {
                            mAdapter.setList(result.data?.list)
                            binding.btnNext.visibility = View.VISIBLE
                        }
                    })
                }
            }
        }

        val applyPayInfo = mViewModel.applyPayInfo
        // Second collector, for the result of queryApplyPayList.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                applyPayInfo.collect {
                    if (applyPayInfo.replayCache.isNotEmpty()) {
                        val result = applyPayInfo.replayCache.last()
                        hideLoading()
                        handleResult(result, {
                            // The dialog gets the live id list together with the returned data; a
                            // missing data field opens nothing.
                            result.data?.let { data ->
                                ApplyPayDialog(mWaybillIdList, data) {
                                    // After the dialog's callback the selection is emptied before
                                    // the list is fetched again.
                                    mWaybillIdList.clear()
                                    loadData()
                                }.show(supportFragmentManager)
                            }
                        })
                        // Cleared for the same reason as the waybill cache, so that a past result
                        // does not reopen the dialog.
                        applyPayInfo.resetReplayCache()
                        return@collect
                    }
                    val result = it
                    hideLoading()
                    handleResult(result, {
                        result.data?.let { data ->
                            ApplyPayDialog(mWaybillIdList, data) {
                                mWaybillIdList.clear()
                                loadData()
                            }.show(supportFragmentManager)
                        }
                    })
                }
            }
        }
    }
}
