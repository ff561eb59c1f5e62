package cn.selsalia.cargoownerclient.login.bean

/**
 * 一键登录接口请求参数
 * @param terminalType 终端类型, 0-车主 app 1-货主 app
 */
data class OneKeyLoginBody(
    val token: String,
    val opToken: String,
    val operator: String,
    val terminalType: Int = 1
)
