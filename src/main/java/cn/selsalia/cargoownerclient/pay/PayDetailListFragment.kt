/*
 * Shows a paged list of waybill payment records in the hosting ApplyPayActivity and lets the user
 * start a repeat payment for one of them. Pull-to-refresh and load-more both call loadData, which
 * asks WayBillViewModel for the page held in mCurrentPage. A collector then merges that page into
 * the adapter and moves the page counter forward. A child-button click records the waybill id and
 * asks PayViewModel for repeat-payment info. A second collector turns that reply into a confirm
 * dialog, then a password dialog, and finally reloads the list from page one.
 */
package cn.selsalia.cargoownerclient.pay

import android.view.View
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillListBinding
import cn.selsalia.cargoownerclient.pay.adapter.PayDetailListAdapter
import cn.selsalia.cargoownerclient.pay.bean.PayBody
import cn.selsalia.cargoownerclient.pay.bean.QueryPayBody
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class PayDetailListFragment : BaseFragment<FragmentWaybillListBinding>(), IPageData,
    OnItemChildClickListener {

    private lateinit var mViewModel: WayBillViewModel

    private lateinit var mPayViewModel: PayViewModel

    lateinit var mActivity: ApplyPayActivity

    /**
     * Stays -1 until an item button is clicked; both the repeat-payment query and the PayBody read
     * whatever id was stored last.
     */
    var mWaybillId: Int = -1

    /**
     * The page the next loadData call will request; it only moves forward after a full page has
     * been merged.
     */
    var mCurrentPage: Int = 1

    var mPageSize: Int = 20

    /**
     * One instance is reused for every query, and its ids are overwritten just before each
     * request.
     */
    private val mQueryBody by lazy {
        QueryPayBody(emptyList(), 1, 0)
    }

    val mAdapter: PayDetailListAdapter by lazy {
        PayDetailListAdapter().apply {
            setOnItemChildClickListener(this@PayDetailListFragment)
        }
    }

    override fun initView() {
        // The cast throws if this fragment is hosted by any other activity; showLoading and
        // hideLoading rely on it.
        mActivity = requireActivity() as ApplyPayActivity
        binding.rvWaybillList.adapter = mAdapter
        binding.btnBottom.setGone()

        mViewModel = getFragmentViewModel(WayBillViewModel::class.java)
        mPayViewModel = getFragmentViewModel(PayViewModel::class.java)

        // Both collectors are launched before the first load, so they are already waiting for the
        // first page's response.
        setViewListeners()

        launchAndCollect()

        loadData()
    }

    private fun setViewListeners() {
        binding.srlRefresh.setOnRefreshListener {
            resetPage()
            loadData()
        }

        // Load-more requests mCurrentPage, which the collector has already advanced past the last
        // full page.
        binding.srlRefresh.setOnLoadMoreListener { loadData() }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as WaybillInfo
        mWaybillId = item.id
        // This assumes every clickable child is a Button, and only the button with text "重新支付"
        // triggers an action.
        val button = view as Button
        when (button.text) {
            "重新支付" -> {
                queryPayAgainInfo()
            }
        }
    }

    override fun resetPage() {
        mCurrentPage = 1
        // This clears the footer's no-more-data flag, which a short or empty page set earlier, so
        // load-more works again.
        binding.srlRefresh.setNoMoreData(false)
    }

    override fun loadData() {
        // The loading indicator is hidden in the response collector, whether the result succeeds
        // or fails.
        mActivity.showLoading()
        mViewModel.getPaymentPage(mCurrentPage, mPageSize)
    }

    private fun queryPayAgainInfo() {
        mActivity.showLoading()
        mQueryBody.ids = listOf(mWaybillId)
        mPayViewModel.queryAgainPayInfo(mQueryBody)
    }

    private fun launchAndCollect() {
        val waybillListResponse = mViewModel.waybillListResponse
        viewLifecycleOwner.lifecycleScope.launch {
            waybillListResponse.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { value ->
                // A cached replay value is handled instead of the emitted one and then dropped
                val hasReplay = waybillListResponse.replayCache.isNotEmpty()
                val result = if (hasReplay) waybillListResponse.replayCache.last() else value
                mActivity.hideLoading()
                // This ends whichever refresh or load-more gesture started the request; a
                // programmatic load leaves the layout idle.
                when (binding.srlRefresh.state) {
                    RefreshState.Refreshing -> {
                        binding.srlRefresh.finishRefresh()
                    }
                    RefreshState.Loading -> {
                        binding.srlRefresh.finishLoadMore()
                    }
                    else -> {
                    }
                }
                result.handleResult(success = {
                    buildList {
                        val dataList = result.data?.list ?: emptyList()
                        // If the first page is empty, the empty view replaces the list and paging
                        // stops; an empty later page falls through and keeps the existing rows.
                        if (dataList.isEmpty() && mCurrentPage == 1) {
                            binding.srlRefresh.setNoMoreData(true)
                            mAdapter.showEmptyView(requireContext(), "暂无相关运单", 12f)
                        } else {
                            // Later pages are appended to the rows already shown. For example,
                            // with 20 rows on screen and page 2 returning 20, the list grows to 40
                            // and the counter becomes 3. If page 2 returns 7 instead, the list
                            // ends at 27 and the counter stays at 2.
                            if (mCurrentPage > 1) {
                                addAll(mAdapter.data)
                            }
                            addAll(dataList)

                            if (dataList.size < mPageSize) {
                                binding.srlRefresh.setNoMoreData(true)
                            } else {
                                mCurrentPage++
                            }

                            // The display flags are read again from default MMKV storage on every
                            // page, so changes made elsewhere apply at the next load.
                            mAdapter.isDisplayState = MMKV.defaultMMKV().decodeBool("key_is_display_state")
                            mAdapter.isShowCaptain = MMKV.defaultMMKV().decodeBool("key_is_show_captain")
                            mAdapter.setList(this)
                        }

                    }
                })
                // Clearing the cache keeps an old result from being handled again when the flow
                // resumes after the view is started again.
                if (hasReplay) {
                    waybillListResponse.resetReplayCache()
                }
            }
        }

        val payAgainInfo = mPayViewModel.payAgainInfo
        viewLifecycleOwner.lifecycleScope.launch {
            payAgainInfo.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { value ->
                // A cached replay value is handled instead of the emitted one and then dropped
                val hasReplay = payAgainInfo.replayCache.isNotEmpty()
                val result = if (hasReplay) payAgainInfo.replayCache.last() else value
                mActivity.hideLoading()
                result.handleResult(success = {
                    val data = result.data
                    if (data != null) {
                        // The callback runs from the confirm dialog and opens the password dialog
                        // for the waybill chosen last.
                        ConfirmPayDialog(false, data) {
                            val payBody = PayBody(
                                listOf(mWaybillId),
                                ""
                            )
                            val passwordDialog = PayPasswordDialog(240,
                                payBody, {
                                    // After the password dialog's callback, the list is reloaded
                                    // from the first page.
                                    resetPage()
                                    loadData()
                                })
                            passwordDialog.show(childFragmentManager)
                        }.show(childFragmentManager)
                    }
                })
                if (hasReplay) {
                    // This matches the list collector: the handled replay value is dropped so it
                    // is not shown again.
                    payAgainInfo.resetReplayCache()
                }
            }
        }
    }
}
