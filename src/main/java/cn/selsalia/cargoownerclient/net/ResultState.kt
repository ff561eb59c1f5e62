/*
 * Same shape as ResponseResult, but a failure carries only a message string.
 */
package cn.selsalia.cargoownerclient.net

sealed class ResultState<out T> {

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Failure(val msg: String) : ResultState<Nothing>()
}
