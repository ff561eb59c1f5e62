/*
 * Continues to the over-pay check only when all four monthly and yearly captain and driver flags
 * are exactly false; any true flag, or null data, shows the payment reminder dialog instead.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.PaymentCheckResult

internal class SelectCarFragmentPaymentCheck(
    private val result: ApiResult<PaymentCheckResult>,
    private val fragment: SelectCarFragment,
) : () -> Unit {
    override fun invoke() {
        if (result.data?.monthCarCaptainBoo == false &&
            result.data?.monthDriverBoo == false &&
            result.data?.yearCarCaptainBoo == false &&
            result.data?.yearDriverBoo == false) {
            fragment.checkOverPay()
        } else {
            fragment.showRemindPaymentDialog(result.data)
        }
    }
}
