/*
 * Marks the agreement accepted, refreshes its icon, then starts login, in that order.
 */
package cn.selsalia.cargoownerclient.login

private class AgreeAndLoginAction(private val activity: LoginActivity) :
  (() -> Unit) {
  override operator fun invoke() {
    activity.isAgree = true
    activity.updateAgreementIcon()
    activity.login()
  }
}
