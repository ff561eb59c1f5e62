package cn.selsalia.cargoownerclient.login.bean

/**
 * Callers omitting terminalType send 1, the cargo-owner app value.
 */
data class LoginBody(
    val code: String,
    val mobile: String,
    /**
     * terminalType: 终端类型 0-车主 APP 1-货主 APP
     *
     * 登录时传递该参数
     */
    val terminalType: Int = 1
)
