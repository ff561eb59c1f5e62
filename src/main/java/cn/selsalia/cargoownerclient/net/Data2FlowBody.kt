/*
 * Runs a suspending request and emits one ApiResult to the collector. A thrown error becomes a
 * Failure with its message. Codes 401, 402 and 403 log the user out and emit a fixed message.
 * Other nonzero codes carry the server msg, and code 0 emits Success.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.utils.UserAccountUtil

import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<ApiResult<T>>.data2FlowBody(
    block: suspend () -> BaseResponse<T>
) {
    val response: BaseResponse<T>
    try {
        response = block.invoke()
    } catch (e: Throwable) {
        LogUtils.dTag("HttpLog", "data2Flow error: ${e.stackTraceToString()}")
        emit(ApiResult.Failure(e.message.orEmpty()))
        // The return is needed because response stays unassigned after the catch.
        return
    }

    if (response.code == 401 || response.code == 402) {
        // 登录过期
        UserAccountUtil.logoutOrOffline()
        emit(ApiResult.Failure("登录已过期，请重新登录", response.code))
    } else if (response.code == 403) {
        // 当前IP地址下无法进行登录
        UserAccountUtil.logoutOrOffline()
        emit(ApiResult.Failure("该IP地址下无法进行登录，请确认网络环境后，再试一下！", response.code))
    } else if (response.code != 0) {
        emit(ApiResult.Failure(response.msg, response.code))
    } else {
        emit(ApiResult.Success(response.data, response.msg))
    }
}
