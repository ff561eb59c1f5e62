/*
 * Sends the whole waybillId list to apiService.getInvoiceInfo and gets back one InvoiceInfo
 * response.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.pay.bean.InvoiceInfo

suspend fun getInvoiceInfo(waybillId: List<Int>): BaseResponse<InvoiceInfo> {
    return RemoteDataSource.apiService.getInvoiceInfo(waybillId)
}
