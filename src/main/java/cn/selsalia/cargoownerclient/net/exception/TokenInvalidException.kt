package cn.selsalia.cargoownerclient.net.exception

/**
 * token无效
 */
class TokenInvalidException(errorMessage: String = "token失效") :
    BaseException(Error.TOKEN_INVALID, errorMessage)
