/*
 * Passes the caller-built MessageRequestBody unchanged to apiService.getListMessages and returns
 * its message response as is.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.message.bean.MessageRequestBody
import cn.selsalia.cargoownerclient.mine.message.bean.MessageResponse

suspend fun getListMessages(body: MessageRequestBody): BaseResponse<MessageResponse> {
    return RemoteDataSource.apiService.getListMessages(body)
}
