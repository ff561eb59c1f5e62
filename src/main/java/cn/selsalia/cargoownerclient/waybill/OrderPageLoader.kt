/*
 * Loads one order page alongside the server's system date and publishes both to the view model as
 * a pair.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class OrderPageLoader(
    private val pageNo: Int,
    private val pageSize: Int,
    private val content: String,
    private val status: Int?,
    private val isExSync: Boolean?,
    private val convert: Boolean?,
    private val multipleAddressesMark: Boolean?,
    private val viewModel: WayBillViewModel
) {
    suspend fun load() {
        val orderListFlow = RemoteDataSource.getOrderPage(
            pageNo,
            pageSize,
            content,
            status,
            isExSync,
            convert,
            multipleAddressesMark
        )
        val systemDateFlow = RemoteDataSource.getSystemDate()
        // combine waits until both flows have emitted, then re-emits the latest pair on each new
        // value; the empty collect() is what starts the cold flows.
        combine(orderListFlow, systemDateFlow, OrderPageCombiner(viewModel)).collect()
    }
}
