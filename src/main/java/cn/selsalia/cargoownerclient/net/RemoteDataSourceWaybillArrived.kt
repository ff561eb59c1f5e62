/*
 * Suspending wrapper that forwards a waybill id and an arrival body to the API service.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.ConfirmArrivedBody

suspend fun waybillArrived(id: Int, body: ConfirmArrivedBody) = RemoteDataSource.apiService.waybillArrived(id, body)
