/*
 * Suspends on apiService.getFreightUserInfo, which takes no argument, and returns its BaseResponse
 * unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.FreightUserResponse

suspend fun getFreightUserInfo(): BaseResponse<FreightUserResponse> {
    return RemoteDataSource.apiService.getFreightUserInfo()
}
