/*
 * Shows a paged, pull-to-refresh list of messages inside the host MessageListActivity and opens a
 * detail screen when certain messages are tapped. initView attaches the adapter and refresh
 * listeners, starts collecting the view model's messageResponse flow, then requests the first
 * page. Each collected result hides the host's loading indicator, ends any refresh or load-more in
 * progress, and either replaces or extends the adapter data. mCurrentPage is shared by requests
 * and responses: refresh sets it back to 1, and only a full page advances it.
 */
package cn.selsalia.cargoownerclient.mine.message

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillMessageBinding
import cn.selsalia.cargoownerclient.mine.message.bean.MessageInfo
import cn.selsalia.cargoownerclient.mine.message.bean.MessageRequestBody
import cn.selsalia.cargoownerclient.mine.suggestion.ComplaintResultActivity
import cn.selsalia.cargoownerclient.mine.suggestion.EvaluateDetailActivity
import cn.selsalia.cargoownerclient.utils.showEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OtherMessageFragment : BaseFragment<FragmentWaybillMessageBinding>(), OnItemClickListener {
    private val mViewModel: MessageViewModel by viewModels()
    private val mAdapter: OtherMessageAdapter by lazy { OtherMessageAdapter().apply { setOnItemClickListener(this@OtherMessageFragment) } }
    private lateinit var mActivity: MessageListActivity
    private var mCurrentPage = 1
    private var mPageSize = 20
    override fun initView() {
        // The cast throws if the fragment is hosted by any other activity, and loadData and the
        // collector both rely on this host for the loading indicator.
        mActivity = requireActivity() as MessageListActivity
        binding.rvWaybillMsg.adapter = mAdapter
        setViewListeners()
        launchAndCollect()
        loadData()
    }

    private fun loadData() {
        mActivity.showLoading()
        // Load-more sends the current mCurrentPage, which the collector has already moved past the
        // last full page, so no separate increment is needed here.
        mViewModel.getListMessages(MessageRequestBody(2, mCurrentPage, mPageSize))

    }

    private fun launchAndCollect() {
        val messageResponse = mViewModel.messageResponse
        viewLifecycleOwner.lifecycleScope.launch {
            // Results are collected only while the view is at least STARTED, and collection ends
            // with the view's lifecycle.
            messageResponse.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // A replayed value takes precedence over the emitted one and is consumed afterwards
                    val hasReplay = messageResponse.replayCache.isNotEmpty()
                    val result = if (hasReplay) {
                        messageResponse.replayCache.last()
                    } else it

                    mActivity.hideLoading()

                    // Ends whichever indicator started this request; the first load from initView
                    // matches neither state.
                    when (binding.srlRefresh.state) {
                        RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()
                        RefreshState.Loading -> binding.srlRefresh.finishLoadMore()
                        else -> {}
                    }

                    result.handleResult({
                        val allData = arrayListOf<MessageInfo>()
                        val list = result.data?.list ?: emptyList()
                        // An empty first page shows the empty view, while an empty later page
                        // falls to the else branch, keeps the existing items and marks no more
                        // data because 0 is less than mPageSize.
                        if (list.isEmpty() && mCurrentPage == 1) {
                            binding.srlRefresh.setNoMoreData(true)
                            mAdapter.showEmptyView(this@OtherMessageFragment.requireContext(), "暂无相关消息")
                        } else {
                            // Page 1 replaces the list, and later pages are appended to what the
                            // adapter already holds.
                            if (mCurrentPage > 1) {
                                allData.addAll(mAdapter.data)
                            }
                            allData.addAll(list)

                            // With mPageSize 20, a full page of 20 moves mCurrentPage from 1 to 2
                            // for the next load-more, while 13 items mark the end of the list.
                            if (list.size < mPageSize) {
                                binding.srlRefresh.setNoMoreData(true)
                            } else mCurrentPage++

                            mAdapter.setList(allData)
                        }
                    })

                    // Clears the replayed value after it is handled so that a later collection
                    // does not show the same result again.
                    if (hasReplay) messageResponse.resetReplayCache()
                }
        }
    }

    private fun setViewListeners() {
        binding.srlRefresh.setOnRefreshListener {
            // Resetting the page first makes the response replace the list instead of appending to
            // it.
            mCurrentPage = 1
            loadData()
        }
        binding.srlRefresh.setOnLoadMoreListener { loadData() }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val messageInfo = (adapter.getItem(position) as MessageInfo)
        // Messages with any other tag do nothing when tapped.
        when (messageInfo.tag) {
            "MT_001" -> { // complaint result
                Intent(this.requireContext(), ComplaintResultActivity::class.java).apply {
                    // If ext is null, the extra is stored as null.
                    putExtra("key_waybill_id", messageInfo.ext?.waybillId)
                }.also { startActivity(it) }
            }
            "MT_002" -> { // evaluate result
                Intent(this.requireContext(), EvaluateDetailActivity::class.java).apply {
                    putExtra("key_waybill_id", messageInfo.ext?.waybillId)
                    putExtra("key_evaluate_id", messageInfo.ext?.evaluateId)
                }.also { startActivity(it) }
            }
        }
    }

}
