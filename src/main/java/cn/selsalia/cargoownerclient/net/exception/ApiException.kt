package cn.selsalia.cargoownerclient.net.exception

/**
 * 接口返回的业务异常，携带错误码和错误信息
 */
class ApiException(
    errorCode: Int, errorMessage: String
) : BaseException(errorCode, errorMessage)
