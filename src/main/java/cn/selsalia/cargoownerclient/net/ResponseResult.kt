/*
 * Either the data of a call or the BaseException it failed with; Failure, typed Nothing, fits any
 * ResponseResult<T>.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.net.exception.BaseException

sealed class ResponseResult<out T> {

    data class Success<out T>(val data: T) : ResponseResult<T>()

    data class Failure(val error: BaseException) : ResponseResult<Nothing>()
}
