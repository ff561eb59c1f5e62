/*
 * A runtime exception whose message is the given errorMessage, together with a numeric errorCode.
 */
package cn.selsalia.cargoownerclient.net.exception

/**
 * 网络请求异常基类，携带错误码和错误信息
 */
open class BaseException(
    val errorCode: Int, val errorMessage: String
) : RuntimeException(errorMessage) {

    fun getErrorMsg(): String = errorMessage
}
