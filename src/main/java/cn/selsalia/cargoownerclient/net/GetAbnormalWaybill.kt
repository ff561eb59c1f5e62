/*
 * Passes the paging values, abnormalType and content text, in that order and unchanged, to
 * RemoteDataSource.apiService, then returns its waybill list response.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse

suspend fun getAbnormalWaybill(
    pageNo: Int,
    pageSize: Int,
    abnormalType: Int,
    content: String
): BaseResponse<WaybillListResponse> {
    return RemoteDataSource.apiService.getAbnormalWaybill(pageNo, pageSize, abnormalType, content)
}
