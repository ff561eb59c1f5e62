/*
 * Holds a login result from construction and, when invoked, passes its data to the activity's
 * handleLoginResult.
 */
package cn.selsalia.cargoownerclient.login

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.login.bean.LoginResponse

internal class HandleLoginResultAction(
  private val activity: LoginActivity,
  private val result: ApiResult<LoginResponse>,
) : (() -> Unit) {
  override operator fun invoke() {
    activity.handleLoginResult(result.data)
  }
}
