/*
 * Renders waybill list page results from a shared flow into the fragment's refresh layout and
 * adapter while its view is at least at minActiveState. Each emission, or the newest replay-cache
 * value when the cache holds any, hides loading and ends whichever refresh or load-more is
 * running. The lambda given to handleResult then updates the parent's count and replaces or
 * extends the list. mCurrentPage is shared with the fragment: it decides between append and
 * replace, and it only advances after a full page.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun Fragment.launchAndCollectInFragmentWithRefresh(
    flow: MutableSharedFlow<Any>, fragment: WaybillListFragment,
   minActiveState: Lifecycle.State
) {
    flow.flowWithLifecycle(
        viewLifecycleOwner.lifecycle,
        minActiveState
    ).collect() {

        // Cached values take priority over it, and the cache is cleared at the end of this branch
        // so a restarted collection does not replay the same page.
        if (flow.replayCache.isNotEmpty()) {
            @Suppress("unchecked_cast")
            val result = flow.replayCache.last() as ApiResult<WaybillListResponse>
            fragment.mActivity.hideLoading()
            //根据当前刷新页面状态来结束刷新或加载事件
            when (fragment.binding.srlRefresh.state) {
                // Only the state that is active is finished; any other state leaves the layout
                // untouched.
                RefreshState.Refreshing -> {
                    fragment.binding.srlRefresh.finishRefresh()
                }
                RefreshState.Loading -> {
                    fragment.binding.srlRefresh.finishLoadMore()
                }
                else -> {

                }
            }
            result.handleResult({
                // If data or total is null, toString renders it as the text "null".
                fragment.mParentFragment.updateWaybillCount(result.data?.total.toString())
                val list = arrayListOf<WaybillInfo>()
                val tempList = result.data?.list ?: emptyList()
                // An empty page shows the empty view only on page 1. An empty later page falls to
                // the else branch, keeps the old rows and sets no-more-data, since 0 < mPageSize.
                if (tempList.isEmpty() && fragment.mCurrentPage == 1) {
                    //没有更多数据，并显示空布局
                    fragment.binding.srlRefresh.setNoMoreData(true)
                    fragment.mAdapter.showEmptyView(fragment.requireContext(), "暂无相关运单", 12f)
                } else {
                    //添加数据
                    if (fragment.mCurrentPage > 1) {
                        // Pages after the first append to the rows already shown, while page 1
                        // replaces them.
                        list.addAll(fragment.mAdapter.data)
                    }
                    list.addAll(tempList)

                    // With mPageSize 10, a page of 10 rows moves page 2 to 3 for the next load,
                    // while a page of 4 rows marks the end and leaves the page number unchanged.
                    if (tempList.size < fragment.mPageSize) {
                        fragment.binding.srlRefresh.setNoMoreData(true)
                    } else {
                        fragment.mCurrentPage++
                    }
                    // Display flags are re-read from MMKV before setList, so rows bound from the
                    // new list use the current settings.
                    fragment.mAdapter.run {
                        isDisplayState = MMKV.defaultMMKV().decodeBool("key_is_display_state")
                        isShowCaptain =
                            MMKV.defaultMMKV().decodeBool("key_is_show_captain")
                        setList(list)
                    }
                }
            })
            flow.resetReplayCache()
        } else {
            // Same handling as the cache branch, using the emitted value; nothing is cleared here.
            @Suppress("unchecked_cast")
            val result = it as ApiResult<WaybillListResponse>
            fragment.mActivity.hideLoading()
            //根据当前刷新页面状态来结束刷新或加载事件
            when (fragment.binding.srlRefresh.state) {
                RefreshState.Refreshing -> {
                    fragment.binding.srlRefresh.finishRefresh()
                }
                RefreshState.Loading -> {
                    fragment.binding.srlRefresh.finishLoadMore()
                }
                else -> {

                }
            }
            result.handleResult({
                fragment.mParentFragment.updateWaybillCount(result.data?.total.toString())
                val list = arrayListOf<WaybillInfo>()
                val tempList = result.data?.list ?: emptyList()
                if (tempList.isEmpty() && fragment.mCurrentPage == 1) {
                    //没有更多数据，并显示空布局
                    fragment.binding.srlRefresh.setNoMoreData(true)
                    fragment.mAdapter.showEmptyView(fragment.requireContext(), "暂无相关运单", 12f)
                } else {
                    //添加数据
                    if (fragment.mCurrentPage > 1) {
                        list.addAll(fragment.mAdapter.data)
                    }
                    list.addAll(tempList)

                    if (tempList.size < fragment.mPageSize) {
                        fragment.binding.srlRefresh.setNoMoreData(true)
                    } else {
                        fragment.mCurrentPage++
                    }
                    fragment.mAdapter.run {
                        isDisplayState = MMKV.defaultMMKV().decodeBool("key_is_display_state")
                        isShowCaptain =
                            MMKV.defaultMMKV().decodeBool("key_is_show_captain")
                        setList(list)
                    }
                }
            })
        }
    }
}
