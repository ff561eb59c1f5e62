/*
 * Captcha check data with type, point JSON and token, each nullable.
 */
package cn.selsalia.cargoownerclient.login.captcha

data class CaptchaCheckIt(
    val captchaType: String?,
    val pointJson: String?,
    val token: String?
)
