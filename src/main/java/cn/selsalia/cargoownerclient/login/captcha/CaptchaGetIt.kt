/*
 * Captcha image data: two Base64 images, a token, a secret key.
 */
package cn.selsalia.cargoownerclient.login.captcha

data class CaptchaGetIt(
    val originalImageBase64: String,
    val jigsawImageBase64: String,
    val token: String,
    val secretKey: String
)
