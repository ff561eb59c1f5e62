/*
 * Suspending pass-through that forwards all five paging and filter values, in the same order, to
 * RemoteDataSource.apiService.getWaybillPage.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse

/**
 * The status filter is nullable and is passed on as given, null included.
 */
suspend fun getWaybillPage(
    pageNo: Int,
    pageSize: Int,
    content: String,
    queryView: String,
    status: Int?
): BaseResponse<WaybillListResponse> {
    return RemoteDataSource.apiService.getWaybillPage(pageNo, pageSize, content, queryView, status)
}
