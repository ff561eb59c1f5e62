/*
 * Asks the remote source to close order id and hands each result of the returned flow to a
 * CloseOrderCollector bound to the same view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

/** 执行关闭订单网络请求的动作封装：负责发起请求并“转交”结果给 CloseOrderCollector 处理 */
internal class CloseOrderAction(private val id: Int, private val viewModel: WayBillViewModel) {
    suspend operator fun invoke() {
        val result = RemoteDataSource.closeOrder(id)
        // collect returns only after the flow completes.
        result.collect(CloseOrderCollector(viewModel))
    }
}
