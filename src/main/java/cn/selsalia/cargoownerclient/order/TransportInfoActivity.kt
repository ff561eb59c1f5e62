/*
 * Shows the waybills created for one order: a header with totals for counts, weights and fees, and
 * a paged list that supports pull-to-refresh. initView reads the order from the intent and picks
 * the unit. It then starts collecting three view-model flows before sending the first requests.
 * Each collector updates the UI, and the revoke collector also triggers a full reload.
 * mCurrentPage is shared between the load paths: the list collector advances it only after a full
 * page, and refreshData resets it to 1. Selection lives in each WaybillInfo's isSelect, which the
 * header checkbox, the row checkboxes and the revoke button all read or write.
 */
package cn.selsalia.cargoownerclient.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.base.launchAndCollectIn
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.databinding.ActivityTransportInfoBinding
import cn.selsalia.cargoownerclient.mine.suggestion.EvaluateDetailActivity
import cn.selsalia.cargoownerclient.mine.suggestion.EvaluateDialog
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.order.bean.TransportSumInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.waybill.WaybillDetailActivity
import cn.selsalia.cargoownerclient.waybill.adapter.WaybillListAdapter
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.dialog.ComplaintDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV

class TransportInfoActivity : BaseActivity<ActivityTransportInfoBinding>(),
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Page number for the next list request. After a first page of 20 items arrives it becomes 2,
     * so the next load-more fetches page 2.
     */
    private var mCurrentPage = 1
    private var mPageSize = 20
    /**
     * Stays -1 when the order carries no id.
     */
    private var mOrderId = -1
    /**
     * Also passed to the adapter. Only type 0 shows the bottom batch bar.
     */
    private var mOrderType = 1
    private val mViewModel: SendGoodsViewModel by viewModels()
    /**
     * Suffix appended to the weight values in the summary header.
     */
    private var mUnit = ""

    /**
     * The listeners refer to this activity, so the adapter is built lazily once the activity
     * exists. isTransferInfo switches the adapter into this screen's display mode.
     */
    private val mAdapter: WaybillListAdapter by lazy {
        WaybillListAdapter().apply {
            isTransferInfo = true
            setOnItemClickListener(this@TransportInfoActivity)
            setOnItemChildClickListener(this@TransportInfoActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The intent must carry an OrderInfo under this key, or the cast fails.
        val orderInfo = intent.getSerializableExtra("key_order_info") as OrderInfo

        mOrderId = orderInfo.id ?: -1
        mOrderType = orderInfo.type ?: 1
        mAdapter.orderType = mOrderType

        // Pricing method 1 is per vehicle. Any other method takes its weight unit from
        // computeType.
        mUnit = when (orderInfo.pricingMethod) {
            1 -> "车"
            else -> getGoodsWeightUnit(orderInfo.computeType)
        }

        binding.rvTransportInfo.adapter = mAdapter
        setViewListeners()
        // Collection starts before loadData sends the first requests.
        launchAndCollect()
        loadData()
    }

    private fun loadTransportListData() {
        // The loading indicator is hidden by the transportListResponse collector.
        showLoading()
        mViewModel.getTransportList(mOrderId, mCurrentPage, mPageSize)
    }

    /**
     * Summary and list are requested together, but only the list request shows the loading
     * indicator.
     */
    private fun loadData() {
        mViewModel.getTransportSum(mOrderId)
        loadTransportListData()
    }

    private fun refreshData() {
        // Going back to page 1 makes the list collector replace the rows instead of appending to
        // them.
        mCurrentPage = 1
        loadData()
    }

    private fun launchAndCollect() {
        mViewModel.transportSumInfo.launchAndCollectIn(this) {
            it.handleResult(onSuccess = {
                it.data?.let { sumInfo ->
                    updateTransportSumView(sumInfo)
                }
            })
        }

        mViewModel.transportListResponse.launchAndCollectIn(this) {
            hideLoading()
            // This runs for every emission, before the result is examined, so whichever gesture
            // started the request always has its indicator stopped.
            when (binding.srlRefresh.state) {
                RefreshState.Refreshing -> {
                    binding.srlRefresh.finishRefresh()
                }
                RefreshState.Loading -> {
                    binding.srlRefresh.finishLoadMore()
                }
                else -> {}
            }
            it.handleResult(onSuccess = {
                val dataList = ArrayList<WaybillInfo>()
                val curDataList = it.data?.list ?: emptyList()
                if (curDataList.isEmpty() && mCurrentPage == 1) {
                    binding.srlRefresh.setNoMoreData(true)
                    mAdapter.showEmptyView(this@TransportInfoActivity, "暂无相关运单")

                } else {
                    // Later pages keep the rows already loaded and add the new ones after them.
                    // Page 1 starts from an empty list.
                    if (mCurrentPage > 1) {
                        dataList.addAll(mAdapter.data)
                    }
                    dataList.addAll(curDataList)

                    // A short page means the end of the data. For example, 13 items with a page
                    // size of 20 turns off load-more; a full page of 20 moves the page number on
                    // instead.
                    if (curDataList.size < mPageSize) {
                        binding.srlRefresh.setNoMoreData(true)
                    } else {
                        mCurrentPage++
                    }

                    // Both display flags are read again from MMKV on every successful load.
                    mAdapter.isDisplayState =
                        MMKV.defaultMMKV().decodeBool("key_is_display_state")
                    mAdapter.isShowCaptain =
                        MMKV.defaultMMKV().decodeBool("key_is_show_captain")
                    mAdapter.setList(dataList)
                }

                binding.cbSelect.isChecked = false
                mOrderType.let { type ->
                    if (type == 0) {
                        // The batch revoke bar appears only for type 0 orders.
                        binding.llBottom.setVisible()
                    } else {
                        binding.llBottom.setGone()
                    }
                }
            })
        }

        // After a successful revoke, the summary and the list are reloaded from page 1.
        mViewModel.batchRevokeResult.launchAndCollectIn(this) {
            hideLoading()
            it.handleResult (onSuccess = {
                showShortToast("操作成功")
                refreshData()
            })
        }
    }

    private fun updateTransportSumView(sumInfo: TransportSumInfo) {
        // Each line pairs a plain label with a value that getSpannedString colors. Amounts are
        // formatted by toDecimal2, and each value gets its unit or currency suffix.
        binding.tvAllCount.text = getSpannedString("生成运单总数量：", "${sumInfo.total}单")

        binding.tvLoadData.text =
            getSpannedString("装车数据：", "${sumInfo.loadingNetWeight?.toDecimal2()}$mUnit")
        binding.tvUnloadData.text =
            getSpannedString("卸车数据：", "${sumInfo.unLoadingNetWeight?.toDecimal2()}$mUnit")
        binding.tvLossData.text =
            getSpannedString("亏损数量：", "${sumInfo.tonLoss?.toDecimal2()}$mUnit")
        binding.tvDriverMoney.text =
            getSpannedString("司机运费：", "${sumInfo.freight?.toDecimal2()}元")
        binding.tvPlatMoney.text =
            getSpannedString("平台运费：", "${sumInfo.serviceCharge?.toDecimal2()}元")
        binding.tvTotalMoney.text =
            getSpannedString("总费用：", "${sumInfo.invoiceFreight?.toDecimal2()}元")
    }

    /**
     * Only afterText is colored. start is taken after preText is appended, so with a 9-character
     * label and the value "12单" the span covers indexes 9 to 12.
     */
    private fun getSpannedString(preText: String, afterText: String): SpannedString {
        val builder = SpannableStringBuilder().apply {
            append(preText)
            val span = ForegroundColorSpan(getCompatColor(R.color.ui_1D1E1E))
            val start = length
            append(afterText)
            setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // The builder is copied into an immutable SpannedString for the TextView.
        return SpannedString(builder)
    }

    private fun setViewListeners() {
        binding.titleView.setTitleBackListener {
            finish()
        }

        binding.srlRefresh.setOnRefreshListener {
            refreshData()
        }

        // Load-more requests mCurrentPage, which the last full page already advanced.
        binding.srlRefresh.setOnLoadMoreListener {
            loadTransportListData()
        }

        binding.cbSelect.setOnClickListener {
            val isChecked = binding.cbSelect.isChecked
            // Only rows with status below 110 and type 0 follow the header checkbox, and each
            // changed row is redrawn on its own. Other rows keep their current selection.
            mAdapter.data.forEachIndexed { index, waybillInfo ->
                if (waybillInfo.status < 110 && waybillInfo.type == 0) {
                    waybillInfo.isSelect = isChecked
                    mAdapter.notifyItemChanged(index)
                }
            }
        }

        binding.btnRevoke.setOnClickListener {
            // The ids come from the selected rows on every loaded page, not only the visible ones.
            val selectIds = ArrayList<Int>()
            mAdapter.data.forEach {
                if (it.isSelect) {
                    selectIds.add(it.id)
                }
            }

            if (selectIds.isNotEmpty()) {
                showRevokeConfirmDialog(selectIds)
            } else {
                showShortToast("请选择运单")
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The detail screen is opened through mLauncher so that an OK result reloads the list.
        val item = adapter.getItem(position) as WaybillInfo

        val intent = Intent(this, WaybillDetailActivity::class.java)
        intent.putExtra("key_waybill_id", item.id)
        mLauncher.launch(intent)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The four button slots are told apart by their visible text. Text that matches none of
        // the cases does nothing.
        val item = adapter.data[position] as WaybillInfo
        when (view.id) {
            R.id.btn_left, R.id.btn_right, R.id.btn_center, R.id.btn_4 -> {
                val text = (view as Button).text
                when {
                    text == "评价" -> { // 司机评价
                        // The callback reloads the list once the evaluation dialog reports back.
                        val dialog = EvaluateDialog(
                            item.number,
                            item.id,
                            item.driverUserId,
                            item.driverName
                        ) { refreshData() }
                        dialog.show(supportFragmentManager)
                    }
                    text == "查看评价" -> {
                        val intent = Intent(this, EvaluateDetailActivity::class.java).apply {
                            putExtra("key_waybill_id", item.id)
                        }
                        startActivity(intent)
                    }
                    text == getString(R.string.complaint) -> { // 投诉
                        showComplaintDialog(item)
                    }
                    text == "撤回" -> {
                        // Revoking a single row goes through the same confirmation and batch call,
                        // with a list of one id.
                        showRevokeConfirmDialog(mutableListOf<Int>().apply { add(item.id) })
                    }
                }
            }
            R.id.cb_select -> {
                item.isSelect = (view as CheckBox).isChecked

                // The header checkbox is checked only when every selectable row is selected, and
                // rows that cannot be selected count as satisfied. For example, with 3 rows of
                // which 2 are selectable and both selected, it becomes checked.
                binding.cbSelect.isChecked = mAdapter.data.all {
                    !(it.status < 110 && it.type == 0) || it.isSelect
                }
            }
        }
    }

    /**
     * The revoke request is sent only after the positive button is pressed. The batchRevokeResult
     * collector then hides the loading indicator.
     */
    private fun showRevokeConfirmDialog(ids: List<Int>) {
        val dialog = JsCommonDialog.Builder()
        dialog.setTitle("提示")
            .setContent("确认撤回运单？")
            .showNegativeButton(true)
            .setNegativeButtonText("取消")
            .setNegativeTextColor(R.color.ui_999999)
            .setPositiveCallback {
                showLoading()
                mViewModel.batchRevokeOrder(ids)
            }
            .show(supportFragmentManager, this)
    }

    private fun showComplaintDialog(item: WaybillInfo) {
        // The lambda passed to ComplaintDialog opens a notice whose positive button does nothing
        // more.
        ComplaintDialog(item.driverUserId, item.id) {
            CommonDialog(
                title = "提示",
                content = "平台已收到您的投诉，会尽快处理！",
                positiveCallback = {},
            ).show(supportFragmentManager)
        }.show(supportFragmentManager)
    }

    /**
     * An OK result from a screen launched here reloads from page 1. Any other result leaves the
     * list unchanged.
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerActivityResult(this) {
            if (it.resultCode == Activity.RESULT_OK) {
                refreshData()
            }
        }
}
