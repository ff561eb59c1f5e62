/*
 * Acts on an over-pay check result. When the result data is true, it warns the user and offers a
 * button that opens the abnormal waybill screen; otherwise it continues by calling
 * cargoConfirm(true).
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog

class OverPayDialogAction(
    private val result: ApiResult<Boolean>,
    private val owner: WaybillListFragment
) : () -> Unit {

    override fun invoke() {
        owner.run {
            // Null data is treated the same as false.
            if (result.data == true) {
                JsCommonDialog.Builder()
                    .setTitle("提示")
                    .setContent(getString(R.string.remind_over_pay))
                    .setPositiveButtonText("确定")
                    .setPositiveCallback(OpenAbnormalWaybillAction(owner))
                    .show(requireActivity().supportFragmentManager, this)
            } else cargoConfirm(true)
        }
    }
}
