/*
 * Fetches one page of payments by page number and size, sending each result to the view model via
 * PaymentPageCollector.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

private class PaymentPageLoader(
    private val pageNo: Int,
    private val pageSize: Int,
    private val viewModel: WayBillViewModel
) {
    suspend fun load() {
        RemoteDataSource.getPaymentPage(pageNo, pageSize)
            .collect(PaymentPageCollector(viewModel))
    }
}
