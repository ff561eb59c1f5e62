package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.OrderListResponse

/**
 * combine calls this with the latest result of each flow, so an unchanged value is published again
 * whenever the other flow emits.
 */
internal class OrderPageCombiner(private val viewModel: WayBillViewModel) :
    suspend (ApiResult<OrderListResponse>, ApiResult<String>) -> Unit {
    // The system date is published before the order list it belongs to.
    override suspend fun invoke(
        orderListApiResult: ApiResult<OrderListResponse>,
        systemDateApiResult: ApiResult<String>
    ) {
        viewModel.systemDate.emit(systemDateApiResult)
        viewModel.orderList.emit(orderListApiResult)
    }
}
