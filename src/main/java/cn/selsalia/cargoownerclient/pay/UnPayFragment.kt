/*
 * Shows a paged list of abnormal waybills for one category, taken from the fragment arguments, and
 * lets the user tick waybills and pay for them. initView wires the adapter and listeners, starts
 * two view-lifecycle collectors, then sends the first request. Every request calls the host
 * activity's showLoading, and the matching collector calls hideLoading when a result arrives. The
 * ticked ids live in mWaybillIdList, which drives the submit button and is cleared after each
 * successful list load. Paying runs queryPayInfo, then a confirm dialog, then a password dialog
 * whose completion reloads page one.
 */
package cn.selsalia.cargoownerclient.pay

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityUnpayBinding
import cn.selsalia.cargoownerclient.pay.adapter.UnPayListAdapter
import cn.selsalia.cargoownerclient.pay.bean.PayBody
import cn.selsalia.cargoownerclient.pay.bean.QueryPayBody
import cn.selsalia.cargoownerclient.utils.avoidFlashing
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.WaybillDetailActivity
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.dialog.CloseWaybillDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.launch

class UnPayFragment : BaseFragment<ActivityUnpayBinding>(), OnItemClickListener,
    OnItemChildClickListener {

    /**
     * ABNORMAL_TYPE is the argument key; the TYPE values are sent to getAbnormalWaybill as the
     * category, and TYPE_STOP also hides the submit button.
     */
    companion object {
        const val ABNORMAL_TYPE = "abnormal_type"
        const val TYPE_OVERDUE = 0
        const val TYPE_STOP = 1
        const val TYPE_FREEZE = 2
    }

    private var mAbnormalType = TYPE_OVERDUE                                //接收上个页面传递的运单类型
    lateinit var mActivity: AbnormalWaybillActivity
    /**
     * Ids of ticked waybills, kept in step with each item's isSelect flag; both the pay query and
     * the pay body read this list.
     */
    val mWaybillIdList = mutableListOf<Int>()
    /**
     * Next page to request: it advances only after a full page arrives and is reset to 1 by
     * refresh, closing a waybill or paying.
     */
    var mCurrentPage = 1
    var mPageSize = 20
    private val mViewModel: WayBillViewModel by viewModels()
    private val mPayViewModel: PayViewModel by viewModels()
    /**
     * One body reused for every query; queryPayInfo replaces its ids with the current selection
     * just before sending.
     */
    private val mQueryBody by lazy {
        QueryPayBody(emptyList(), 0, 0)
    }
    val mAdapter by lazy {
        UnPayListAdapter().apply {
            setOnItemClickListener(this@UnPayFragment)
            setOnItemChildClickListener(this@UnPayFragment)
        }
    }

    override fun initView() {
        // The cast fails with ClassCastException under any other host; this fragment relies on the
        // activity's loading indicator and searchContent.
        mActivity = requireActivity() as AbnormalWaybillActivity
        // A missing argument falls back to 0, the TYPE_OVERDUE category.
        mAbnormalType = arguments?.getInt(ABNORMAL_TYPE) ?: 0
        binding.rvWaybillList.adapter = mAdapter
        binding.rvWaybillList.avoidFlashing()
        updateBottomButton()
        setViewListeners()
        // Collectors are registered before the first request so its result is observed.
        launchAndCollect()
        loadData()
    }

    private fun setViewListeners() {
        // Pull-to-refresh restarts at page 1, while load-more reuses mCurrentPage, which the
        // collector already advanced.
        binding.srlRefresh.setOnRefreshListener {
            resetPage()
            loadData()
        }
        binding.srlRefresh.setOnLoadMoreListener {
            loadData()
        }
        binding.btnSubmit.setOnClickListener {
            queryPayInfo()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info = adapter.getItem(position) as WaybillInfo
        val intent = Intent(requireContext(), WaybillDetailActivity::class.java).apply {
            putExtra("key_waybill_id", info.id)
        }
        startActivity(intent)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btn_close -> {
                val info = adapter.getItem(position) as WaybillInfo
                showCloseWaybillDialog(info)
            }

            R.id.iv_select -> {
                // Only the tapped position is touched: its flag is flipped and its id added or
                // removed together, so the list never disagrees with the rows.
                adapter.data.forEachIndexed { index, item ->
                    if (index == position) {
                        val info = item as WaybillInfo
                        if (info.isSelect) {
                            info.isSelect = false
                            mWaybillIdList.remove(info.id)
                        } else {
                            info.isSelect = true
                            mWaybillIdList.add(info.id)
                        }
                        adapter.notifyItemChanged(position)
                    }
                }
                updateBottomButton()
            }
        }
    }

    fun updateBottomButton() {
        binding.btnSubmit.apply {
            // The button is enabled only while something is ticked, and it is hidden for the stop
            // category.
            isEnabled = mWaybillIdList.isNotEmpty()
            isVisible = mAbnormalType != TYPE_STOP
        }
    }

    fun resetPage() {
        mCurrentPage = 1
        // This clears the no-more-data state left by a short page, so load-more works again after
        // a reset.
        binding.srlRefresh.setNoMoreData(false)
    }

    fun loadData() {
        mActivity.showLoading()
        // The activity's current searchContent filters every page request.
        mViewModel.getAbnormalWaybill(mCurrentPage, mPageSize, mAbnormalType, mActivity.searchContent)
    }

    private fun queryPayInfo() {
        mActivity.showLoading()
        mQueryBody.ids = mWaybillIdList
        mPayViewModel.queryPayInfo(mQueryBody)
    }

    private fun showCloseWaybillDialog(bean: WaybillInfo) {
        // When the dialog completes, it reloads from page 1 so the closed waybill drops out.
        CloseWaybillDialog(true, bean) {
            resetPage()
            loadData()
        }.show(childFragmentManager)
    }

    private fun launchAndCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val flow = mViewModel.abnormalWaybillResponse
                flow.collect {
                    // 重放缓存不为空时优先取其中最新的结果
                    val hasReplay = flow.replayCache.isNotEmpty()
                    // If replayed values exist, the newest one is handled instead of the emitted
                    // value.
                    val result = if (hasReplay) flow.replayCache.last() else it

                    mActivity.hideLoading()

                    // 收起刷新与加载
                    when (binding.srlRefresh.state) {
                        // This ends whichever gesture started the request; a load from initView or
                        // a dialog matches neither state.
                        RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()

                        RefreshState.Loading -> binding.srlRefresh.finishLoadMore()

                        else -> {}
                    }

                    result.handleResult(onSuccess = {
                        val newData = mutableListOf<WaybillInfo>()
                        val data = result.data?.list ?: emptyList<WaybillInfo>()
                        if (data.isEmpty() && mCurrentPage == 1) {
                            // An empty first page shows the empty view, blocks load-more and drops
                            // any selection.
                            binding.srlRefresh.setNoMoreData(true)
                            mAdapter.showEmptyView(requireContext(), "支付列表为空", 12f)
                            mWaybillIdList.clear()
                            updateBottomButton()
                        } else {
                            // Later pages are appended to the shown data. With a page size of 20,
                            // page 1 returning 20 moves mCurrentPage to 2; page 2 then returning 7
                            // gives 27 rows, sets no-more-data, and leaves mCurrentPage at 2.
                            if (mCurrentPage > 1) {
                                newData.addAll(mAdapter.data)
                            }
                            newData.addAll(data)
                            if (data.size < mPageSize) {
                                binding.srlRefresh.setNoMoreData(true)
                            } else {
                                mCurrentPage++
                            }
                            // Every flag is reset because the id list is cleared just below, so
                            // rows and ids stay consistent.
                            newData.forEach { info -> info.isSelect = false }
                            mAdapter.setList(newData)
                            //更新已选中id列表
                            mWaybillIdList.clear()
                            updateBottomButton()
                        }
                    })

                    // Clearing the replay cache stops the same result from being handled again
                    // when the collector restarts on the next STARTED.
                    if (hasReplay) {
                        flow.resetReplayCache()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val flow = mPayViewModel.payInfo
                flow.collect {
                    val hasReplay = flow.replayCache.isNotEmpty()
                    val result = if (hasReplay) flow.replayCache.last() else it
                    mActivity.hideLoading()

                    result.handleResult(onSuccess = {
                        result.data?.let {
                            val dialog = ConfirmPayDialog(false, it) {
                                // The pay body carries the current ticked ids, and paying
                                // successfully reloads from page 1.
                                val body = PayBody(mWaybillIdList, "", "0", 0.0, "0", "0")
                                PayPasswordDialog(-1, body) { resetPage(); loadData() }
                                    .show(childFragmentManager)
                            }
                            dialog.show(childFragmentManager)
                        }
                    })

                    // The same replay handling as the list collector, so a pay result opens its
                    // dialog only once.
                    if (hasReplay) {
                        flow.resetReplayCache()
                    }
                }
            }
        }
    }
}
