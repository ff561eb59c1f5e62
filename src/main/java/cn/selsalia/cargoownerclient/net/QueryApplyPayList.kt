/*
 * Sends the id list to apiService.queryApplyPayList and returns a single ApplyPayInfo response as
 * is.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.pay.bean.ApplyPayInfo

internal suspend fun queryApplyPayList(ids: List<Int>): BaseResponse<ApplyPayInfo> =
    RemoteDataSource.apiService.queryApplyPayList(ids)
