/*
 * Shows a paged list of waybills for the pay type in mPayType, lets the user pay or revoke payment
 * for a single waybill, and opens a batch-pay screen. initView wires the adapter, view models and
 * listeners, starts three flow collectors, then requests the first page. Each request shows the
 * host activity's loading indicator, and the matching collector hides it, so results come back
 * through flows rather than direct callbacks. mCurrentPage is shared by loadData and the list
 * collector, which advances it only after a full page arrives. mWaybillInfo is set on a row button
 * click and read later by the pay and cancel paths.
 */
package cn.selsalia.cargoownerclient.pay

import android.content.Intent
import android.view.View
import android.widget.Button

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillListBinding
import cn.selsalia.cargoownerclient.pay.adapter.PayListAdapter
import cn.selsalia.cargoownerclient.pay.bean.ApplyPayInfo
import cn.selsalia.cargoownerclient.pay.bean.PayBody
import cn.selsalia.cargoownerclient.pay.bean.QueryPayBody
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.WaybillDetailActivity
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.launch

class PayFragment : BaseFragment<FragmentWaybillListBinding>(), IPageData, OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Set by casting the host in initView, so this fragment throws ClassCastException if hosted by
     * any other activity.
     */
    private lateinit var mActivity: ApplyPayActivity

    private lateinit var mPayViewModel: PayViewModel

    private lateinit var mViewModel: WayBillViewModel

    /**
     * Assigned only in onItemChildClick; the pay and cancel paths read it, so they rely on a row
     * button having been clicked first.
     */
    private lateinit var mWaybillInfo: WaybillInfo

    /**
     * Passed unchanged to the list request, the batch-pay intent and PayPasswordDialog; nothing
     * shown here reassigns it.
     */
    private var mPayType: Int = 210

    /**
     * One-based number of the next page to request.
     */
    private var mCurrentPage = 1

    private var mPageSize = 20

    /**
     * A single body is reused for every query; queryPayInfo overwrites only ids, so the other two
     * fields keep their initial zeros.
     */
    private val mQueryBody by lazy { QueryPayBody(emptyList(), 0, 0) }

    private val mAdapter: PayListAdapter by lazy {
        PayListAdapter().apply {
            setOnItemClickListener(this@PayFragment)
            setOnItemChildClickListener(this@PayFragment)
        }
    }

    override fun initView() {
        // Must come before loadData, which calls showLoading on this reference.
        mActivity = requireActivity() as ApplyPayActivity
        binding.rvWaybillList.adapter = mAdapter
        updateBottomButton()
        mViewModel = getFragmentViewModel(WayBillViewModel::class.java)
        mPayViewModel = getFragmentViewModel(PayViewModel::class.java)
        setViewListeners()
        // Collectors start before the first request so its response has an active receiver.
        launchAndCollect()
        loadData()
    }

    private fun setViewListeners() {
        binding.apply {
            // Pull-to-refresh restarts from page 1, while load-more reuses mCurrentPage, which the
            // list collector has already advanced.
            srlRefresh.setOnRefreshListener {
                resetPage()
                loadData()
            }
            srlRefresh.setOnLoadMoreListener {
                loadData()
            }
            btnBottom.setOnClickListener {
                val intent = Intent(requireContext(), BatchPayActivity::class.java)
                intent.putExtra(PAY_TYPE, mPayType)
                startActivity(intent)
            }
        }
    }

    private fun updateBottomButton() {
        binding.btnBottom.apply {
            text = "批量支付"
            visibility = View.VISIBLE
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is a WaybillInfo.
        val waybillInfo = adapter.getItem(position) as WaybillInfo
        val intent = Intent(requireContext(), WaybillDetailActivity::class.java)
        intent.putExtra("key_waybill_id", waybillInfo.id)
        startActivity(intent)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mWaybillInfo = adapter.getItem(position) as WaybillInfo
        // Dispatches on the button's label; any other label is ignored.
        when ((view as Button).text) {
            "支付" -> queryPayInfo()
            "撤销" -> JsCommonDialog.Builder().setTitle("提示").setContent("您确定要撤销支付？")
                .showNegativeButton(true).setNegativeTextColor(R.color.ui_999999)
                .setPositiveCallback { cancelPay() }.show(childFragmentManager, this)
        }
    }

    override fun resetPage() {
        mCurrentPage = 1
        // Clears the no-more-data flag so load-more works again after a list that had ended.
        binding.srlRefresh.setNoMoreData(false)
    }

    override fun loadData() {
        mActivity.showLoading()
        mViewModel.getWaybillPage(mCurrentPage, mPageSize, "", "payWaybill", mPayType)
    }

    private fun cancelPay() {
        mActivity.showLoading()
        mPayViewModel.cancelPay(mWaybillInfo.id)
    }

    private fun queryPayInfo() {
        mActivity.showLoading()
        mQueryBody.ids = listOf(mWaybillInfo.id)
        mPayViewModel.queryPayInfo(mQueryBody)
    }

    private fun launchAndCollect() {
        mViewModel.waybillListResponse.let {
            viewLifecycleOwner.lifecycleScope.launch {
                it.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { value ->
                    // A replayed value takes precedence and is consumed once handled
                    val hasReplay = it.replayCache.isNotEmpty()
                    val result = if (hasReplay) it.replayCache.last() else value
                    mActivity.hideLoading()
                    // Ends whichever gesture started the request, whether or not the result
                    // succeeds.
                    when (binding.srlRefresh.state) {
                        RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()
                        RefreshState.Loading -> binding.srlRefresh.finishLoadMore()
                        else -> {
                        }
                    }
                    result.handleResult(onSuccess = {
                        val newList = arrayListOf<WaybillInfo>()
                        val payWaybillList = result.data?.list ?: emptyList()
                        if (payWaybillList.isEmpty() && mCurrentPage == 1) {
                            binding.srlRefresh.setNoMoreData(true)
                            binding.btnBottom.setGone()
                            mAdapter.showEmptyView(
                                requireContext(),
                                "暂无相关运单",
                                12F
                            )
                        } else {
                            binding.btnBottom.setVisible()
                            // Later pages are appended to the current data. With a page size of
                            // 20, a second page of 20 gives 40 rows and moves to page 3; a second
                            // page of 7 gives 27 rows, marks no more data and leaves the page at
                            // 2.
                            if (mCurrentPage > 1) {
                                newList.addAll(mAdapter.data)
                            }
                            newList.addAll(payWaybillList)
                            if (payWaybillList.size < mPageSize) {
                                binding.srlRefresh.setNoMoreData(true)
                            } else {
                                mCurrentPage++
                            }
                            // Display flags are read from MMKV before setList so the new rows bind
                            // with the current settings; decodeBool yields false when a key is
                            // absent.
                            mAdapter.isDisplayState =
                                MMKV.defaultMMKV().decodeBool("key_is_display_state")
                            mAdapter.isShowCaptain =
                                MMKV.defaultMMKV().decodeBool("key_is_show_captain")
                            mAdapter.setList(newList)
                        }
                    })
                    // Clearing the replay cache stops the same result being handled again when
                    // collection restarts after the view returns to STARTED.
                    if (hasReplay) it.resetReplayCache()
                }
            }
        }
        mPayViewModel.payInfo.let {
            viewLifecycleOwner.lifecycleScope.launch {
                it.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { value ->
                    val hasReplay = it.replayCache.isNotEmpty()
                    val result = if (hasReplay) it.replayCache.last() else value
                    mActivity.hideLoading()
                    result.handleResult(onSuccess = {
                        result.data?.let { applyPayInfo ->
                            SegmentedPayDialog(mWaybillInfo, applyPayInfo) { inputMoney, platMoney, totalMoney ->
                                showPasswordDialog(applyPayInfo, inputMoney, platMoney, totalMoney)
                            }.show(childFragmentManager)
                        }
                    })
                    if (hasReplay) it.resetReplayCache()
                }
            }
        }
        mPayViewModel.cancelPay.let {
            viewLifecycleOwner.lifecycleScope.launch {
                it.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { value ->
                    val hasReplay = it.replayCache.isNotEmpty()
                    val result = if (hasReplay) it.replayCache.last() else value
                    mActivity.hideLoading()
                    // After a successful revoke, the list reloads from page 1 so the changed
                    // waybill's row is refreshed.
                    result.handleResult(onSuccess = {
                        resetPage()
                        loadData()
                    })
                    if (hasReplay) it.resetReplayCache()
                }
            }
        }
    }

    private fun showPasswordDialog(
        applyPayInfo: ApplyPayInfo,
        inputMoney: String,
        platMoney: String,
        totalMoney: String
    ) {
        // Once any freight has been paid (paidFreight above 0) the service charge is sent as 0.0;
        // with paidFreight at 0 the full appreciationServiceChargeCount is sent.
        val appreciationServiceCharge =
            if (applyPayInfo.paidFreight > 0) 0.0 else applyPayInfo.appreciationServiceChargeCount
        // Arguments are positional: waybill ids, an empty string, total, service charge, input
        // amount, platform amount.
        val payBody = PayBody(
            listOf(mWaybillInfo.id),
            "",
            totalMoney,
            appreciationServiceCharge,
            inputMoney,
            platMoney
        )
        // On completion the list reloads from page 1.
        PayPasswordDialog(mPayType, payBody) {
            resetPage()
            loadData()
        }.show(childFragmentManager)
    }

    companion object {
        /**
         * Extra key under which mPayType is put on the batch-pay intent.
         */
        const val PAY_TYPE = "pay_type"
    }

}
