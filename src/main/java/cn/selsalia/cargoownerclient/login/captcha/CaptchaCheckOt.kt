/*
 * Captcha check data whose type, point JSON and token are required.
 */
package cn.selsalia.cargoownerclient.login.captcha

data class CaptchaCheckOt(
    val captchaType: String,
    val pointJson: String,
    val token: String
)
