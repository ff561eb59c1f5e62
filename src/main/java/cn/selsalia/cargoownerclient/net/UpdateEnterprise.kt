/*
 * Forwards EnterpriseInfo to apiService.updateEnterprise; unlike its Boolean siblings, the
 * response carries a String.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo

suspend fun updateEnterprise(info: EnterpriseInfo): BaseResponse<String> {
    return RemoteDataSource.apiService.updateEnterprise(info)
}
