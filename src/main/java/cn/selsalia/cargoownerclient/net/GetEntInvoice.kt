/*
 * Suspending fetch of enterprise invoice information; the nullable response type means callers
 * must check for null.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.invoice.EntInvoiceInfo

suspend fun getEntInvoice(): BaseResponse<EntInvoiceInfo>? {
    return RemoteDataSource.apiService.getEntInvoice()
}
