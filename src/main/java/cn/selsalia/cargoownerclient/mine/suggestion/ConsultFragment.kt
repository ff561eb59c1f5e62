/*
 * Shows a paged list of consultations in a pull-to-refresh list, fetched through a view model and
 * drawn as each result is collected. initView attaches the adapter, registers listeners and starts
 * the collector, then requests the first page. Refresh and a submitted consult reset the page
 * counter to 1, while load-more reuses the current counter. The collector replaces the rows for
 * page 1, appends them for later pages, and advances the counter only after a full page. Tapping a
 * row opens the detail screen with that item.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentConsultBinding
import cn.selsalia.cargoownerclient.mine.suggestion.adapter.ConsultAdapter
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultInfo
import cn.selsalia.cargoownerclient.utils.showEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.launch

class ConsultFragment: BaseFragment<FragmentConsultBinding>(), OnItemClickListener {

    /**
     * Set in initView by casting the host activity, so the fragment must be hosted by
     * SuggestionActivity or the cast throws; it is used only to show and hide the loading
     * indicator.
     */
    lateinit var mActivity: SuggestionActivity
    private val mViewModel by viewModels<SuggestionViewModel>()
    val mAdapter by lazy {
        ConsultAdapter().apply {
            setOnItemClickListener(this@ConsultFragment)
        }
    }
    /**
     * Number of the next page to request; the collector increments it and the refresh and
     * consult-submit handlers set it back to 1.
     */
    var mCurrentPage = 1
    var mPageSize = 20

    override fun initView() {
        mActivity = requireActivity() as SuggestionActivity
        ImmersionBar.setTitleBar(this, binding.titleViewConsult)

        binding.rvConsult.adapter = mAdapter

        setViewListeners()
        launchAndCollect()
        loadData()
    }

    fun loadData() {
        mActivity.showLoading()
        mViewModel.getConsultPage(mCurrentPage, mPageSize)
    }

    private fun launchAndCollect() {
        val consultPage = mViewModel.consultPage
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses while the view is below STARTED and resumes when it returns to
            // STARTED.
            consultPage.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { emitted ->
                    // 有缓存结果时优先处理最新的缓存，处理完后清空缓存
                    val fromCache = consultPage.replayCache.isNotEmpty()
                    val result = if (fromCache) consultPage.replayCache.last() else emitted
                    mActivity.hideLoading()
                    // Ends whichever spinner is active before the result is examined, so refresh
                    // and load-more stop even when the request failed.
                    when (binding.srlRefresh.state) {
                        RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()
                        RefreshState.Loading -> binding.srlRefresh.finishLoadMore()
                        else -> {}
                    }
                    result.handleResult({
                        val list = arrayListOf<ConsultInfo>()
                        val data = result.data?.list ?: emptyList()
                        // An empty later page goes to the else branch instead: its size of 0 is
                        // below mPageSize, so loading more is disabled and the existing rows are
                        // kept.
                        if (data.isEmpty() && mCurrentPage == 1) {
                            binding.srlRefresh.setNoMoreData(true)
                            mAdapter.showEmptyView(requireContext(), "暂无咨询内容")
                        } else {
                            if (mCurrentPage > 1) { //加载更多时保留已有数据
                                list.addAll(mAdapter.data)
                            }
                            list.addAll(data)
                            // With mPageSize 20, a page of 20 rows moves mCurrentPage from 1 to 2
                            // for the next load-more, while a page of 13 rows leaves it unchanged
                            // and stops further loading.
                            if (data.size < mPageSize) {
                                binding.srlRefresh.setNoMoreData(true)
                            } else {
                                mCurrentPage++ //当没有更多数据时，不让页数增加
                            }
                            mAdapter.setList(list)
                        }
                    })
                    if (fromCache) {
                        consultPage.resetReplayCache()
                    }
                }
        }
    }

    private fun setViewListeners() {
        binding.titleViewConsult.setTitleBackListener {
            findNavController().navigateUp()
        }

        // Restarting at page 1 makes the collector replace the list instead of appending to it.
        binding.srlRefresh.setOnRefreshListener {
            mCurrentPage = 1
            loadData()
        }
        // Requests mCurrentPage, which the collector already advanced after the last full page.
        binding.srlRefresh.setOnLoadMoreListener {
            loadData()
        }

        binding.btnConsult.setOnClickListener {
            ConsultDialog {
                mCurrentPage = 1
                loadData()
            }.show(childFragmentManager)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The key must match what the detail fragment reads, and bundleOf throws unless
        // ConsultInfo is Parcelable or Serializable.
        val consultInfo = adapter.getItem(position) as ConsultInfo
        val bundle = bundleOf(
            "key_consult_info" to consultInfo
        )
        findNavController().navigate(R.id.action_consultFragment_to_consultDetailFragment, bundle)
    }

}
