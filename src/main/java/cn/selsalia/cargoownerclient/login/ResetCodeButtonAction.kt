/*
 * Returns the get-code button to its usable state: enabled, in the primary color, with the 获取验证码
 * label. This undoes the grey, disabled state that ResendCodeAction sets.
 */
package cn.selsalia.cargoownerclient.login

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.utils.getCompatColor

private class ResetCodeButtonAction(private val activity: LoginActivity) :
  (() -> Unit) {
  override operator fun invoke() {
    activity.binding.tvLoginGetCode.isEnabled = true
    activity.binding.tvLoginGetCode.setTextColor(getCompatColor(R.color.colorPrimary))
    activity.binding.tvLoginGetCode.text = "获取验证码"
  }
}
