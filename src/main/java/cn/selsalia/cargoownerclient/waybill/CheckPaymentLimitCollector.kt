/*
 * Relays each payment-limit check result, carrying a PaymentCheckResult, into
 * checkPaymentLimitResponse.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.PaymentCheckResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes its result type from the order package, though it feeds the waybill view model.
 */
internal class CheckPaymentLimitCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<PaymentCheckResult>> {
    override suspend fun emit(value: ApiResult<PaymentCheckResult>) {
        viewModel.checkPaymentLimitResponse.emit(value)
    }
}
