/*
 * Reacts to the over-pay check. When data is true, a notice dialog is shown whose confirm button
 * opens the abnormal waybill screen; when data is false or null, the flow moves on to the
 * qualification check.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog

internal class SelectCarFragmentOverPay(
    private val result: ApiResult<Boolean>,
    private val fragment: SelectCarFragment,
) : () -> Unit {
    override fun invoke() {
        if (result.data == true) {
            JsCommonDialog.Builder()
                .setTitle("提示")
                .setContent(fragment.getString(R.string.remind_over_pay))
                .setPositiveButtonText("确定")
                .setPositiveCallback(SelectCarFragmentAbnormalWaybill(fragment))
                .show(fragment.requireActivity().supportFragmentManager, fragment)
        } else {
            fragment.checkQualification()
        }
    }
}
