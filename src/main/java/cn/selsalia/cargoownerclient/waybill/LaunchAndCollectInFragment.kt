/*
 * Handles the results of waybill actions from a shared flow while the fragment's view is at least
 * at minActiveState. For each result it hides the loading indicator, then the lambda passed to
 * handleResult shows a top toast and reloads the list from a reset page. When the replay cache
 * holds values, the newest cached value is handled and the cache is then cleared.
 */
package cn.selsalia.cargoownerclient.waybill

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun Fragment.launchAndCollectInFragment(
    flow: MutableSharedFlow<Any>, fragment: WaybillListFragment,
    minActiveState: Lifecycle.State
) {
    flow.flowWithLifecycle(
        viewLifecycleOwner.lifecycle,
        minActiveState
    ).collect() {
        // When values are cached, the newest one is handled instead of it, and clearing it
        // afterwards keeps a replay to a restarted collector from handling the same result again.
        if (flow.replayCache.isNotEmpty()) {
            @Suppress("unchecked_cast")
            val result = flow.replayCache.last() as ApiResult<WaybillListResponse>
            fragment.mActivity.hideLoading()
            result.handleResult({
                ToastUtils.make().setGravity(
                    Gravity.TOP, 0, 0
                )
                    .setMode("dark")
                    .setDurationIsLong(true)
                    .show(if (fragment.isAcceptPrice) "操作成功，请沟通司机完成运输" else "操作成功，平台发消息通知司机")
                // The page is reset before requestData, so the reload starts from the reset paging
                // state rather than the last loaded page.
                fragment.resetPage()
                fragment.requestData()
            })
            flow.resetReplayCache()
        } else {
            @Suppress("unchecked_cast")
            val result = it as ApiResult<WaybillListResponse>
            fragment.mActivity.hideLoading()
            result.handleResult({
                ToastUtils.make().setGravity(
                    Gravity.TOP, 0, 0
                )
                    .setMode("dark")
                    .setDurationIsLong(true)
                    .show(if (fragment.isAcceptPrice) "操作成功，请沟通司机完成运输" else "操作成功，平台发消息通知司机")
                fragment.resetPage()
                fragment.requestData()
            })
        }

    }
}
