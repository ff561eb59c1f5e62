/*
 * Requests a new SMS code. It clears the sent flag and disables and greys the get-code button. It
 * then calls the view model with the given string, the current account and 1.
 */
package cn.selsalia.cargoownerclient.login

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.login.bean.SmsCodeRequestBody
import cn.selsalia.cargoownerclient.utils.getCompatColor

private class ResendCodeAction(
  private val activity: LoginActivity,
  private val result: String,
) : (() -> Unit) {
  override operator fun invoke() {
    activity.isCodeSendSuccess = false
    activity.binding.tvLoginGetCode.isEnabled = false
    activity.binding.tvLoginGetCode.setTextColor(getCompatColor(R.color.ui_999999))
    activity.mViewModel.getSmsCode(SmsCodeRequestBody(result, activity.mAccount, 1))
  }
}
