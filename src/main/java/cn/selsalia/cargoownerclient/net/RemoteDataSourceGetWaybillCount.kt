/*
 * Suspending pass-through that sends the deptId, startDate and endDate strings, in that order, to
 * RemoteDataSource.apiService.getWaybillCount.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.data.WaybillData

suspend fun getWaybillCount(
    deptId: String,
    startDate: String,
    endDate: String
): BaseResponse<WaybillData> {
    return RemoteDataSource.apiService.getWaybillCount(deptId, startDate, endDate)
}
