/*
 * Sends a single OrderInfo to apiService.batchTransferOrder and returns its result unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.OrderInfo

internal suspend fun RemoteDataSource.batchTransferOrder(info: OrderInfo) =
    apiService.batchTransferOrder(info)
