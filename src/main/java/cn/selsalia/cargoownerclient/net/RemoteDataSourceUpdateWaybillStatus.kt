/*
 * Suspending wrapper that forwards a waybill status body unchanged to the shared API service.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.WaybillStatusBody

suspend fun updateWaybillStatus(body: WaybillStatusBody) = RemoteDataSource.apiService.updateWaybillStatus(body)
