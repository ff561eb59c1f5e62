/*
 * Passes the EntInvoiceInfo straight to apiService.updateEntInvoice, suspending and returning its
 * BaseResponse as is.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.invoice.EntInvoiceInfo

suspend fun updateEntInvoice(info: EntInvoiceInfo): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.updateEntInvoice(info)
}
