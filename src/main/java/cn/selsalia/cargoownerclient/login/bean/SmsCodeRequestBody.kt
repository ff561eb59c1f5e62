/*
 * Groups captcha verification, mobile and an integer scene, none with defaults.
 */
package cn.selsalia.cargoownerclient.login.bean

data class SmsCodeRequestBody(
    val captchaVerification: String,
    val mobile: String,
    val scene: Int
)
