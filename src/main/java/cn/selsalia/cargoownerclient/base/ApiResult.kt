/*
 * Wraps a call outcome: of() turns a BaseResponse whose code is NO_ERROR into a Success with its
 * data, and anything else, including null, into a Failure carrying the response's msg and code.
 */
package cn.selsalia.cargoownerclient.base

import cn.selsalia.cargoownerclient.net.BaseResponse
import cn.selsalia.cargoownerclient.net.NO_ERROR

@Suppress("UNCHECKED_CAST")
open class ApiResult<out T>(
        val status: ApiStatus,
        val data: T = null as T,
        val code: Int = 0,
        val msg: String = ""
) {
    val message: String get() = msg

    val isSuccess: Boolean get() = status == ApiStatus.SUCCESS

    /**
     * A null response reaches Failure with code NO_ERROR, and that is the case this flag reports.
     */
    val isNetWorkError: Boolean get() = status == ApiStatus.ERROR && code == NO_ERROR

    class Success<out T>(data: T?, msg: String = "") : ApiResult<T>(ApiStatus.SUCCESS, data as T, msg = msg)

    class Failure(val errorMsg: String, code: Int = NO_ERROR) : ApiResult<Nothing>(ApiStatus.ERROR, code = code, msg = errorMsg)

    companion object {
        fun <T> of(resp: BaseResponse<T>?): ApiResult<T> =
            if (resp != null && resp.code == NO_ERROR) Success(resp.data)
            else Failure(resp?.msg.orEmpty(), resp?.code ?: NO_ERROR)
    }
}
