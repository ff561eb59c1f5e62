/*
 * Calls apiService.getInvoiceAddress with no arguments and returns its address list response
 * unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.pay.bean.InvoiceAddress

suspend fun getInvoiceAddress() : BaseResponse<List<InvoiceAddress>>{
    return RemoteDataSource.apiService.getInvoiceAddress()
}
