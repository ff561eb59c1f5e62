/*
 * Shows a paged list of waybills that can still be complained about, and opens a complaint dialog
 * for the tapped row. initView wires up the adapter and listeners, starts collecting the view
 * model's waybillListResponse flow, and then calls loadData, which requests page mCurrentPage.
 * Each result hides the loading indicator, closes any refresh or load-more, and then shows the
 * empty view or replaces or extends the rows. Refreshing or submitting a complaint resets the page
 * to 1.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentComplaintBinding
import cn.selsalia.cargoownerclient.mine.suggestion.adapter.ComplaintWaybillListAdapter
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.dialog.ComplaintDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.launch

/**运单投诉列表fragment*/
class ComplaintFragment : BaseFragment<FragmentComplaintBinding>(),OnItemChildClickListener {

    /**
     * Set in initView; loadData depends on it, so it must not run earlier.
     */
    private lateinit var mViewModel: SuggestionViewModel
    lateinit var mActivity: SuggestionActivity  //上下文
    /**
     * Created lazily on first use, in initView, with this fragment as its child-click listener.
     */
    private val mAdapter :ComplaintWaybillListAdapter by lazy {
        ComplaintWaybillListAdapter().apply {
            setOnItemChildClickListener(this@ComplaintFragment)
        }
    }
    /**
     * Page sent with the next request. The collector advances it only after a full page, and
     * refresh or a complaint resets it to 1.
     */
    var mCurrentPage=1
    /**
     * A page with fewer items than this is treated as the last page.
     */
    var mPageSize=20


    override fun initView() {
        mActivity=requireActivity() as SuggestionActivity
        mViewModel=getFragmentViewModel(SuggestionViewModel::class.java)  //拿到viewModel

        binding.apply {
            ImmersionBar.setTitleBar(this@ComplaintFragment,titleViewComplaint)  //状态栏
            rvComplaint.adapter=mAdapter
        }
        // Listeners and the collector are set up before the first request is sent.
        setViewListeners()
        launchAndCollect()
        loadData()

    }

    private fun setViewListeners(){
        binding.apply {
            titleViewComplaint.setTitleBackListener {  //返回
                findNavController().navigateUp()
            }
            //刷新和加载更多
            srlRefresh.setOnRefreshListener{
                // Back to page 1, so the collector replaces the rows instead of appending to them.
                mCurrentPage=1
                loadData()
            }
            // Reuses mCurrentPage, which the collector already advanced after the last full page.
            srlRefresh.setOnLoadMoreListener{ loadData() }

        }

    }

    //运单投诉
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
       with(adapter.getItem(position) as WaybillInfo){
           // Passes the waybill's driverUserId and id to the dialog. Its callback shows a notice,
           // and dismissing that notice reloads page 1.
           ComplaintDialog(driverUserId,id,{
               CommonDialog(
                   title = "提示",
                   content = "平台已收到您的投诉，会尽快处理！",
                   listener = {
                       mCurrentPage=1
                       loadData()
                   }
               ).show(childFragmentManager)
           }).show(childFragmentManager)
       }


    }
    fun loadData(){
        mActivity.showLoading()
        mViewModel.getNoComplaintList(mCurrentPage,mPageSize)  //查询可投诉的运单
    }
    private  fun launchAndCollect(){
        val responseFlow=mViewModel.waybillListResponse
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED, and stops with the view lifecycle.
            responseFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle,Lifecycle.State.STARTED).collect{
                //有缓存结果时优先处理最新的缓存，处理后清空缓存
                val fromReplayCache=responseFlow.replayCache.isNotEmpty()
                // When the replay cache holds a value, the latest cached result is handled instead
                // of the emitted one.
                val result=if (fromReplayCache) responseFlow.replayCache.last() else it
                mActivity.hideLoading()

                // Closes whichever indicator is active. On the first load neither is active, so
                // nothing happens.
                when(binding.srlRefresh.state){  //关闭刷新或加载更多
                    RefreshState.Refreshing->binding.srlRefresh.finishRefresh()
                    RefreshState.Loading->binding.srlRefresh.finishLoadMore()
                    else->{}
                }
                result.handleResult({
                    val list= mutableListOf<WaybillInfo>()
                    val waybillList=result.data?.list?: emptyList<WaybillInfo>()
                    // An empty first page disables load-more and shows the empty view. An empty
                    // later page appends nothing.
                    if (waybillList.isEmpty()&&mCurrentPage==1){
                        binding.srlRefresh.setNoMoreData(true)
                        mAdapter.showEmptyView(requireContext(),"投诉列表为空")
                    }else{
                        // Later pages append to the current rows, and page 1 replaces them.
                        if (mCurrentPage>1) list.addAll(mAdapter.data)
                        list.addAll(waybillList)
                        // With mPageSize 20, 20 items move mCurrentPage from 1 to 2, while 7 items
                        // mark no more data and leave the page unchanged.
                        if (waybillList.size<mPageSize) binding.srlRefresh.setNoMoreData(true)
                            else mCurrentPage++
                        mAdapter.setList(list)
                    }
                })
                // Clears the cache after handling, so a restarted collection does not process the
                // same result again.
                if (fromReplayCache) responseFlow.resetReplayCache()

            }

        }

    }

}
