/*
 * Passes the query body to apiService.queryAgainPayInfo and returns its ApplyPayInfo response
 * directly.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.pay.bean.ApplyPayInfo
import cn.selsalia.cargoownerclient.pay.bean.QueryPayBody

internal suspend fun queryAgainPayInfo(body: QueryPayBody): BaseResponse<ApplyPayInfo> =
    RemoteDataSource.apiService.queryAgainPayInfo(body)
