/*
 * Passes pageNo, pageSize and freezeAuditStatus unchanged to apiService.getFreezeWaybill and
 * returns its BaseResponse as is.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse

suspend fun getFreezeWaybill(pageNo: Int, pageSize: Int, freezeAuditStatus: Int): BaseResponse<WaybillListResponse> {
    return RemoteDataSource.apiService.getFreezeWaybill(pageNo, pageSize, freezeAuditStatus)
}
