/*
 * Forwards waybillId to apiService.getWaybillMessageStatus, whose name orders its words
 * differently from this wrapper.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.message.bean.WaybillStatusResult

suspend fun getMessageWaybillStatus(waybillId: Int):BaseResponse<WaybillStatusResult>{
    return RemoteDataSource.apiService.getWaybillMessageStatus(waybillId)
}
