/*
 * Suspending call that hands the id to RemoteDataSource.apiService.getTransportSum and returns its
 * BaseResponse unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.TransportSumInfo

suspend fun getTransportSum(id: Int): BaseResponse<TransportSumInfo> {
    return RemoteDataSource.apiService.getTransportSum(id)
}
