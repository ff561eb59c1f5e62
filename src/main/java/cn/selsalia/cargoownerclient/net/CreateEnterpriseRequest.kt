/*
 * Forwards enterprise info to the API service's enterprise creation call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo

internal suspend fun createEnterpriseRequest(
    info: EnterpriseInfo
) = RemoteDataSource.apiService.createEnterprise(
    info
)
