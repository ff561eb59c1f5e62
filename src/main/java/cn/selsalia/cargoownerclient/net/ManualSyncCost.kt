/*
 * Passes the waybill id list straight to apiService.manualSyncCost and returns its result.
 */
package cn.selsalia.cargoownerclient.net

internal suspend fun manualSyncCost(waybillIds: List<Int>): BaseResponse<Boolean> =
    RemoteDataSource.apiService.manualSyncCost(waybillIds)
