/*
 * Suspending pass-through that sends an ApplyInvoiceBody unchanged to apiService.applyInvoice.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.pay.bean.ApplyInvoiceBody

internal suspend fun RemoteDataSource.applyInvoice(body: ApplyInvoiceBody) =
    apiService.applyInvoice(body)
