/*
 * Requests one page of transport waybills for an id, forwarding the id, page number and page size
 * to apiService.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse

suspend fun RemoteDataSource.getTransportList(
    id: Int,
    pageNo: Int,
    pageSize: Int
): BaseResponse<WaybillListResponse> {
    return apiService.getTransportList(id, pageNo, pageSize)
}
