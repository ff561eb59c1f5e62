/*
 * Passes the page number and page size straight to apiService.getPaymentPage and returns its
 * waybill list response.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse

suspend fun RemoteDataSource.getPaymentPage(
    pageNo: Int,
    pageSize: Int
): BaseResponse<WaybillListResponse> {
    return apiService.getPaymentPage(pageNo, pageSize)
}
