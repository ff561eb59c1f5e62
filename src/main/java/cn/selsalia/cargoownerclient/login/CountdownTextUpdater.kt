/*
 * Shows each countdown second on the get-code button; for example, 5 gives 重新获取(5).
 */
package cn.selsalia.cargoownerclient.login

private class CountdownTextUpdater(private val activity: LoginActivity) : ((Int) -> Unit) {
  override operator fun invoke(second: Int) {
    val secondString = "重新获取($second)"

    activity.binding.tvLoginGetCode.text = secondString
  }
}
