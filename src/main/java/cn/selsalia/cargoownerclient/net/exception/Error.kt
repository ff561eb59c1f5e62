package cn.selsalia.cargoownerclient.net.exception

/**
 * 错误码
 */
object Error {
    /**
     * token无效
     */
    const val TOKEN_INVALID = 1001
}
