/*
 * Suspending call that passes a waybill id to RemoteDataSource.apiService.getWaybillChangeRecords
 * and returns its BaseResponse holding a list unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord

suspend fun getWaybillChangeRecords(waybillId: Int): BaseResponse<List<WaybillChangeRecord>> {
    return RemoteDataSource.apiService.getWaybillChangeRecords(waybillId)
}
