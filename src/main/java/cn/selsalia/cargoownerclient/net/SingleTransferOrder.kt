/*
 * Sends one order's info to the remote API's single-transfer call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.OrderInfo

suspend fun singleTransferOrder(body: OrderInfo) = RemoteDataSource.apiService.singleTransferOrder(body)
