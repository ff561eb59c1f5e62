package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.CheckBeforeLoadResult

/**
 * # 装货前检测
 *
 *@param [id] ID
 * */
internal suspend fun checkBeforeLoading(
    id: Int
): BaseResponse<CheckBeforeLoadResult> =
    RemoteDataSource.apiService.checkBeforeLoading(id)
