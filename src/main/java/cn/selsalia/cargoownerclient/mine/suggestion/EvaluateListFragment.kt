/*
 * Shows a paged list of evaluations for one evaluation type, read from the fragment arguments,
 * inside SuggestionActivity. initView builds the adapter, wires the listeners, starts collecting
 * the view model's evaluateResponse flow and then requests the first page. Pull-to-refresh resets
 * to page 1, while load-more requests the current value of mCurrentPage. Each response hides the
 * activity's loading indicator and ends any running refresh or load-more. It then shows an empty
 * view, or replaces or appends the adapter data and advances the page.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillListBinding
import cn.selsalia.cargoownerclient.mine.suggestion.adapter.EvaluateListAdapter
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateDetailInfo
import cn.selsalia.cargoownerclient.utils.showEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.io.Serializable
import kotlinx.coroutines.launch

class EvaluateListFragment : BaseFragment<FragmentWaybillListBinding>(),
    OnItemClickListener, OnItemChildClickListener {

    override fun getTAG(): String = "wxm"
    private lateinit var mViewModel: SuggestionViewModel
    lateinit var mActivity: SuggestionActivity

    var mPageSize: Int = 20
    /**
     * Page number sent with the next request; it is incremented only after a full page arrives.
     */
    var mCurrentPage: Int = 1
    private var mEvaluateType: Int = 0

    lateinit var mAdapter: EvaluateListAdapter


    companion object {
        const val EVALUATE_TYPE = "evaluate_type"

        const val EVALUATE_TYPE_RECEIVED = 0
        const val EVALUATE_TYPE_PUBLISH = 1
        const val EVALUATE_TYPE_WAIT = 2
    }


    override fun initView() {
        mActivity = requireActivity() as SuggestionActivity
        mViewModel = getFragmentViewModel(SuggestionViewModel::class.java)

        // A missing argument falls back to 0, which is EVALUATE_TYPE_RECEIVED.
        mEvaluateType = arguments?.getInt(EVALUATE_TYPE) ?: 0

        mAdapter = EvaluateListAdapter(mEvaluateType)
        binding.rvWaybillList.adapter = mAdapter

        setViewListeners()
        // Collection is set up before the first request is made.
        launchAndCollect()
        loadData()
    }

    private fun setViewListeners() {
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setOnItemClickListener(this)
        binding.srlRefresh.setOnRefreshListener {
            // Resetting to page 1 makes the result handler replace the adapter data instead of
            // appending to it.
            mCurrentPage = 1
            loadData()
        }

        binding.srlRefresh.setOnLoadMoreListener {
            loadData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as EvaluateDetailInfo
        startEvaluateDetailActivity(item)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as EvaluateDetailInfo

        val button = view as Button
        // The action is chosen by the button's displayed text; any label other than "去评价" does
        // nothing.
        when (button.text) {
            "去评价" -> {
                EvaluateDialog(
                    item.waybillNumber,
                    item.waybillId,
                    item.driverUserId,
                    item.consignorName
                ) {
                    // After the dialog's callback, the list is reloaded from the first page.
                    mCurrentPage = 1
                    loadData()
                }.show(childFragmentManager)
            }
        }
    }

    private fun startEvaluateDetailActivity(item: EvaluateDetailInfo) {
        val intent = Intent(requireContext(), EvaluateDetailActivity::class.java)
        // The whole item travels as a Serializable extra, with its waybillId also passed as a
        // separate extra.
        intent.putExtra("key_evaluate_info", item as Serializable)
        intent.putExtra("key_waybill_id", item.waybillId)
        startActivity(intent)
    }

    private fun loadData() {
        mActivity.showLoading()
        mViewModel.getEvaluateList(mCurrentPage, mPageSize, mEvaluateType)
    }

    private fun launchAndCollect() {
        val evaluateResponse = mViewModel.evaluateResponse
        viewLifecycleOwner.lifecycleScope.launch {
            evaluateResponse.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                // When the replay cache holds values, its last entry is handled instead of the
                // emitted value, and the cache is cleared at the end of this block.
                val isReplayCache = evaluateResponse.replayCache.isNotEmpty()
                val result = if (isReplayCache) evaluateResponse.replayCache.last() else it
                mActivity.hideLoading()
                when (binding.srlRefresh.state) {
                    RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()
                    RefreshState.Loading -> binding.srlRefresh.finishLoadMore()
                    else -> {}
                }
                handleResult(result, {
                    val list = mutableListOf<EvaluateDetailInfo>()
                    val newList = result.data?.list ?: listOf()

                    // Only an empty first page shows the empty view; an empty later page falls
                    // through, appends nothing and is marked as having no more data.
                    if (newList.isEmpty() && mCurrentPage == 1) {
                        binding.srlRefresh.setNoMoreData(true)
                        mAdapter.showEmptyView(requireContext(), "评价列表为空", 12f)
                    } else {
                        // On page 1 the previous adapter data is discarded.
                        if (mCurrentPage > 1) { // 加载更多
                            list.addAll(mAdapter.data)
                        }
                        list.addAll(newList)

                        // Example: page 1 returns 20 items, so mCurrentPage becomes 2. Load-more
                        // then returns 7 items, so no more data is set and the page stays at 2.
                        if (newList.size < mPageSize) {
                            binding.srlRefresh.setNoMoreData(true)
                        } else mCurrentPage++

                        mAdapter.setList(list)
                    }
                })
                // 处理完缓存的结果后清空 replay 缓存
                if (isReplayCache) evaluateResponse.resetReplayCache()
            }
        }
    }
}
