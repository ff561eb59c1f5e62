/*
 * Sends the order info to apiService.orderSave and returns its Boolean response.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.OrderInfo

internal suspend fun orderSave(info: OrderInfo): BaseResponse<Boolean> =
    RemoteDataSource.apiService.orderSave(info)
