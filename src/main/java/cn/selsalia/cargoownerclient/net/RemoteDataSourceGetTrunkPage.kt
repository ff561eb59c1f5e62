/*
 * Suspending pass-through that hands the page number, page size and driver name-or-number filter
 * to RemoteDataSource.apiService.getTrunkPage, returning its response as is.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkListResponse

suspend fun getTrunkPage(
    pageNo: Int,
    pageSize: Int,
    driverNameOrNumber: String
): BaseResponse<TrunkListResponse> {
    return RemoteDataSource.apiService.getTrunkPage(pageNo, pageSize, driverNameOrNumber)
}
