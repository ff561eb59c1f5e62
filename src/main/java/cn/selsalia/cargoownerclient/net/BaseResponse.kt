/*
 * Generic reply envelope; isSuccess compares code with NO_ERROR, error text is msg.
 */
package cn.selsalia.cargoownerclient.net

data class BaseResponse<out T>(
    val code: Int,
    val data: T,
    val msg: String
) {
    fun isSuccess(): Boolean = code == NO_ERROR

    fun getErrorMsg(): String = msg
}
