/*
 * While the owner is at least in the given state, collects user-info results; leaving that state
 * stops collection and returning restarts it. Each emission first hides the loading indicator. If
 * the replay cache is not empty, its last entry is handled instead of the emitted value, and the
 * cache is then cleared. The first lambda given to handleResult stores the data under
 * key_user_info and then opens home.
 */
package cn.selsalia.cargoownerclient.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.bean.UserInfo
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun LifecycleOwner.launchAndCollectRepeat(
  state: Lifecycle.State,
  flow: MutableSharedFlow<ApiResult<UserInfo>>,
  activity: LoginActivity,
) {
  repeatOnLifecycle(state) {
    flow.collect {
      // A cached result takes precedence and is cleared once handled
      if (flow.replayCache.isNotEmpty()) {
        val result = flow.replayCache.last()
        activity.hideLoading()

        result.handleResult({
          MMKV.defaultMMKV().encode("key_user_info", result.data)

          activity.jumpToHome()
        })
        // Clearing stops a restarted collection from receiving and handling the same result again.
        flow.resetReplayCache()
      } else {
        val result = it
        activity.hideLoading()

        result.handleResult({
          MMKV.defaultMMKV().encode("key_user_info", result.data)

          activity.jumpToHome()
        })
      }
    }
  }
}
