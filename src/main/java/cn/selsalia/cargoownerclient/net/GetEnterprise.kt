/*
 * Suspending fetch of enterprise information whose declared response type is nullable, so callers
 * must check for null.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo

suspend fun getEnterprise(): BaseResponse<EnterpriseInfo>? {
    return RemoteDataSource.apiService.getEnterprise();
}
