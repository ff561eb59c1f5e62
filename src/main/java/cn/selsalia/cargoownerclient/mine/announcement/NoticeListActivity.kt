/*
 * Shows notices page by page in a pull-to-refresh list and opens a tapped notice's detail page in
 * a web view. initView binds the adapter, wires the refresh, load-more and back listeners, starts
 * collecting the view model's notice flow, and then asks for the first page. loadData sends
 * mCurrentPage with each request, and each result reaches the collector. The collector stops the
 * refresh animation, replaces or extends the adapter data, and moves the page forward.
 */
package cn.selsalia.cargoownerclient.mine.announcement

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityNoticeListBinding
import cn.selsalia.cargoownerclient.mine.CenterViewModel
import cn.selsalia.cargoownerclient.net.H5Api
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.webview.CommonWebViewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NoticeListActivity : BaseActivity<ActivityNoticeListBinding>(), OnItemClickListener {

    /**
     * Holds the page to request next. Refresh sets it back to 1, and it moves up only after a full
     * page arrives.
     */
    private var mCurrentPage: Int = 1
    private var mPageSize = 20

    private val mViewModel: CenterViewModel by viewModels()

    /**
     * The activity is set as the click listener when the adapter is built, so every row tap
     * reaches onItemClick.
     */
    private val mAdapter = NoticeListAdapter().also {
        it.setOnItemClickListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvNoticeList.adapter = mAdapter
        setViewListeners()
        launchAndCollect()
        loadData()
    }

    private fun launchAndCollect() {
        val noticeList = mViewModel.noticeList
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and it starts again
            // each time the activity returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                noticeList.collect { value ->
                    // A replayed value takes precedence and is consumed afterwards
                    val cached = noticeList.replayCache.isNotEmpty()
                    val result = if (cached) noticeList.replayCache.last() else value
                    // Stops whichever animation the swipe layout is showing, before the result is
                    // handled.
                    binding.srlRefresh.let {
                        when (it.state) {
                            RefreshState.Refreshing -> it.finishRefresh()
                            RefreshState.Loading -> it.finishLoadMore()
                            else -> Unit
                        }
                    }
                    // Builds the new list inside the lambda given to handleResult.
                    result.handleResult({
                        val newData = arrayListOf<NoticeItem>()
                        val tempList = result.data?.list ?: emptyList()
                        // An empty first page turns off load-more and shows the empty placeholder.
                        if (tempList.isEmpty() && mCurrentPage == 1) {
                            binding.srlRefresh.setNoMoreData(true)
                            mAdapter.showEmptyView(this@NoticeListActivity, "暂无公告内容")
                        } else {
                            // Later pages keep the rows already shown and add the new ones after
                            // them. Page 1 replaces the list.
                            if (mCurrentPage > 1) {
                                newData.addAll(mAdapter.data)
                            }
                            newData.addAll(tempList)
                            // 如果返回的条数少于请求的条数,则没有数据了
                            if (tempList.size < mPageSize) {
                                binding.srlRefresh.setNoMoreData(true)
                            } else {
                                // With a page size of 20, a full page of 20 moves mCurrentPage
                                // from 1 to 2 for the next load-more. A short page such as 12
                                // leaves it unchanged.
                                mCurrentPage++
                            }
                            mAdapter.setList(newData)
                        }
                    })
                    // Clearing the replay cache after handling stops the same replayed value from
                    // being handled again when collection restarts.
                    if (cached) {
                        noticeList.resetReplayCache()
                    }
                }
            }
        }
    }

    private fun loadData() {
        mViewModel.getNoticeList(mCurrentPage, mPageSize, 4)
    }

    private fun setViewListeners() {
        binding.apply {
            titleViewNoticeList.setTitleBackListener {
                finish()
            }
            srlRefresh.setOnRefreshListener {
                mCurrentPage = 1
                loadData()
            }
            srlRefresh.setOnLoadMoreListener {
                loadData()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast expects every adapter item to be a NoticeItem.
        val item = adapter.data[position] as NoticeItem
        enterCommonWebActivity(item.id)
    }

    /**
     * 进入通用H5详情页
     */
    private fun enterCommonWebActivity(id: Int) {
        // The notice id is formatted into the detail page URL template.
        val url = String.format(H5Api.NOTICE_DETAIL, id)
        val intent = Intent(this, CommonWebViewActivity::class.java).apply {
            // Passes the page title and the URL to the web view activity as extras under these
            // keys.
            putExtra("title_name", "公告详情")
            putExtra("load_data", url)
        }
        startActivity(intent)
    }
}
