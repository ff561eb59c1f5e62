/*
 * Fetches one waybill's invoice image and passes each result to an InvoiceImgCollector holding the
 * view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

private class InvoiceImgLoader(
    private val waybillId: Int,
    private val viewModel: WayBillViewModel
) {
    suspend fun load() {
        RemoteDataSource.getInvoiceImg(waybillId).collect(InvoiceImgCollector(viewModel))
    }
}
