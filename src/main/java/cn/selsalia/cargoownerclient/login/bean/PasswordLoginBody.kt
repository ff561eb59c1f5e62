package cn.selsalia.cargoownerclient.login.bean

/**
 * A captcha verification is required alongside the credentials; terminalType defaults to 1.
 */
data class PasswordLoginBody(
    val captchaVerification: String,
    val password: String,
    val username: String,
    /**
     * terminalType: 终端类型 0-车主 APP 1-货主 APP
     *
     * 登录时传递该参数
     */
    val terminalType: Int = 1
)
