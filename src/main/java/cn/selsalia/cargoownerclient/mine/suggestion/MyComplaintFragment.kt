/*
 * Shows the user's complaints as a paged list that can be refreshed, extended and opened. initView
 * wires the adapter and listeners, resets the paging state and the view model's replay cache,
 * starts collecting, then requests the first page. Every request goes through loadData to the view
 * model, and each result comes back on complaintPage, where the collector ends the loading and
 * pull gestures and merges the page into the adapter. mCurrentPage is shared by the listeners and
 * the collector: it names the next page to fetch and only advances after a full page arrives.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.content.Intent
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentMyComplaintBinding
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintInfo
import cn.selsalia.cargoownerclient.utils.showEmptyView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.constant.RefreshState

import kotlinx.coroutines.launch

class MyComplaintFragment : BaseFragment<FragmentMyComplaintBinding>(),
    OnItemChildClickListener {
    /**
     * Assigned in initView by casting the host, so this fragment only works inside
     * SuggestionActivity; it is used to show and hide the loading indicator.
     */
    internal lateinit var mActivity: SuggestionActivity
    private lateinit var mViewModel: SuggestionViewModel
    /**
     * Lazy, so one adapter per fragment instance is kept across view recreations, with this
     * fragment registered for item child clicks.
     */
    internal val mAdapter: ComplaintAdapter by lazy {
        ComplaintAdapter().apply {
            setOnItemChildClickListener(this@MyComplaintFragment)
        }
    }
    /**
     * One-based number of the next page to request.
     */
    internal var mCurrentPage = 1
    /**
     * Also the last-page threshold: a page shorter than this ends loading more.
     */
    internal var mPageSize = 20
    override fun initView() {
        mActivity = requireActivity() as SuggestionActivity
        mViewModel = getFragmentViewModel(SuggestionViewModel::class.java)
        ImmersionBar.setTitleBar(this,binding.titleViewComplaint)
        binding.rvMyComplaint.adapter = mAdapter
        setViewListeners()
        // A recreated view starts again from the first page.
        mCurrentPage = 1
        // Drops any result kept from an earlier view so the collector below does not apply it to
        // the freshly reset page state.
        mViewModel.complaintPage.resetReplayCache()
        launchAndCollect()
        loadData()
    }

    private fun loadData() {
        // Hidden again by the collector when the result arrives.
        mActivity.showLoading()
        mViewModel.getComplaintList(mCurrentPage,mPageSize)
    }

    private fun launchAndCollect() {
        val flow=mViewModel.complaintPage
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts when the view returns, which is when a
            // cached result can be delivered again.
            flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { value->
                    // A pending replayed result takes precedence over the emitted one
                    val hasReplay=flow.replayCache.isNotEmpty()
                    val result=if (hasReplay) flow.replayCache.last() else value
                    mActivity.hideLoading()
                    // Ends whichever pull gesture started this request; the initial load leaves
                    // the layout idle and hits else.
                    when(binding.srlRefresh.state){
                        RefreshState.Refreshing->binding.srlRefresh.finishRefresh()
                        RefreshState.Loading->binding.srlRefresh.finishLoadMore()
                        else->{}
                    }
                    handleResult(result){
                        val list=ArrayList<ComplaintInfo>()
                        val data=result.data?.list?: emptyList()
                        // Only an empty first page shows the empty view; an empty later page goes
                        // to else, keeps the current items and stops load-more because 0 <
                        // mPageSize.
                        if (data.isEmpty()&&mCurrentPage==1){
                            //没数据
                            binding.srlRefresh.setNoMoreData(true)
                            mAdapter.showEmptyView(requireContext(),"投诉列表为空")
                        }else{
                            //有数据
                            if (mCurrentPage>1){
                                list.addAll(mAdapter.data)
                            }
                            list.addAll(data)
                            // With a page size of 20, 20 items move the counter to the next page,
                            // while 7 items mean the last page and the counter stays put.
                            if (data.size<mPageSize){
                                binding.srlRefresh.setNoMoreData(true)
                            }else{
                                mCurrentPage++
                            }
                            mAdapter.setList(list)
                        }
                    }

                    // Cleared after handling so a restarted collection does not apply the same
                    // result twice.
                    if (hasReplay){
                        flow.resetReplayCache()
                    }
                }

        }
    }

    private fun setViewListeners() {
        binding.titleViewComplaint.setTitleBackListener {
            findNavController().navigateUp()
        }
        binding.srlRefresh.setOnRefreshListener {
            // Restarting at page 1 makes the result replace the list instead of appending.
            mCurrentPage=1
            loadData()

        }
        binding.srlRefresh.setOnLoadMoreListener {
            // Fetches mCurrentPage, which the collector already advanced after the last full page.
            loadData()
        }
        binding.btnComplaint.setOnClickListener {
            findNavController().navigate(R.id.action_myComplaintFragment_to_complaintFragment)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a ComplaintInfo.
        val item=adapter.getItem(position) as ComplaintInfo
        Intent(requireContext(),ComplaintResultActivity::class.java).run {
            putExtra("key_waybill_id",item.waybillId)
            startActivity(this)
        }
    }
}
