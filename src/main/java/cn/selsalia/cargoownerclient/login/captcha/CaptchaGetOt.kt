/*
 * Captcha request data that holds only the captcha type.
 */
package cn.selsalia.cargoownerclient.login.captcha

data class CaptchaGetOt(
    val captchaType: String
)
