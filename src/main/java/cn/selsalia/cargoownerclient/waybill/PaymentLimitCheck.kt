/*
 * Sends the payment limitation body to the remote limit check and collects the resulting flow into
 * a CheckPaymentLimitCollector bound to the same view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.PayLimitationBody

/** 执行限额检查网络请求的动作封装：负责发起请求并“转交”结果给 PaymentLimitCollector 处理 */
internal class PaymentLimitCheck(
    private val body: PayLimitationBody,
    private val viewModel: WayBillViewModel
) {
    suspend operator fun invoke() {
        // Nothing is read from the result here, and all handling happens in the collector.
        val result = RemoteDataSource.checkPaymentLimit(body)
        result.collect(CheckPaymentLimitCollector(viewModel))
    }
}
