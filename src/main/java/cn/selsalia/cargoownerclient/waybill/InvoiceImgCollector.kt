/*
 * Forwards each ApiResult containing a list of InvoiceImgInfo entries into the view model's
 * invoiceImgInfo flow, in the order the values are received.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.pay.bean.InvoiceImgInfo

import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceImgCollector(
    private val viewModel: WayBillViewModel
) : FlowCollector<ApiResult<List<InvoiceImgInfo>>> {
    override suspend fun emit(value: ApiResult<List<InvoiceImgInfo>>) {
        viewModel.invoiceImgInfo.emit(value)
    }
}
