/*
 * Sets the activity's code-sent flag to true when invoked.
 */
package cn.selsalia.cargoownerclient.login

internal class SendCodeSuccessAction(private val activity: LoginActivity) :
  (() -> Unit) {
  override operator fun invoke() {
    activity.isCodeSendSuccess = true
  }
}
