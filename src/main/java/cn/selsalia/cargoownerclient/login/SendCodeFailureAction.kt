/*
 * Clears the activity's code-sent flag and shows the captured result's message in a short toast.
 */
package cn.selsalia.cargoownerclient.login

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.utils.showShortToast

internal class SendCodeFailureAction(
  private val activity: LoginActivity,
  private val result: ApiResult<*>,
) : (() -> Unit) {
  override operator fun invoke() {
    activity.isCodeSendSuccess = false
    showShortToast(result.message)
  }
}
