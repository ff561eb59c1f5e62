/*
 * Submits an order body to the save endpoint and forwards each emitted save result to the view
 * model through OrderSaveCollector.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import kotlinx.coroutines.flow.collect

@Suppress("unused")
class OrderSaveBlock(private val body: OrderInfo, private val model: SendGoodsViewModel) {
    suspend operator fun invoke() {
        RemoteDataSource.orderSave(body).collect(
            OrderSaveCollector(model)
        )
    }
}
