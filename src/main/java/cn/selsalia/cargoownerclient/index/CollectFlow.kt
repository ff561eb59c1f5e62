/*
 * Collects user-info results only while the fragment's view lifecycle is at least the given state.
 * Each successful, non-null payload is written to the default MMKV under one fixed key. When the
 * flow holds replayed values, the newest cached result is handled instead of the emitted value.
 * The cache is then cleared, so that result is not delivered again to later collectors.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.UserInfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun CollectFlow(fragment: Fragment,
                        mCenterViewModel: MutableSharedFlow<ApiResult<UserInfo>>,
                        minActiveState: Lifecycle.State
) {
    // flowWithLifecycle stops collecting below minActiveState and starts again when the view
    // lifecycle returns to it.
    mCenterViewModel
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(object : FlowCollector<ApiResult<UserInfo>> {
            override suspend fun emit(value: ApiResult<UserInfo>) {
                // A replayed result is handled in place of the emitted one and then dropped
                if (mCenterViewModel.replayCache.isNotEmpty()) {
                    val result = mCenterViewModel.replayCache.last()
                    result.handleResult(successAction = {
                        result.data?.let {
                            MMKV.defaultMMKV().encode("key_user_info", it)
                        }
                    })
                    // After this reset, the next emissions take the else branch until something
                    // fills the replay cache again.
                    mCenterViewModel.resetReplayCache()
                } else {
                    value.handleResult(successAction = {
                        value.data?.let {
                            MMKV.defaultMMKV().encode("key_user_info", it)
                        }
                    })
                }
            }
        })
}
