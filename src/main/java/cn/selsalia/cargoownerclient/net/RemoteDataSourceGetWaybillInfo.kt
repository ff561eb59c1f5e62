/*
 * Suspending call that hands the id to RemoteDataSource.apiService.getWaybillInfo and returns its
 * BaseResponse unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo

suspend fun getWaybillInfo(
    id: Int
): BaseResponse<WaybillInfo> {
    return RemoteDataSource.apiService.getWaybillInfo(id)
}
