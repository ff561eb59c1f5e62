/*
 * Shows a notice dialog on the waybill detail activity's fragment manager, telling the user that
 * the platform has received their complaint.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.databinding.ActivityWaybillDetailBinding
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog

internal class ComplaintDialogAction(
    private val activity: WaybillDetailActivity,
    private val binding: ActivityWaybillDetailBinding,
) : () -> Unit {
    override fun invoke() {
        // The listener is given the screen binding so it can relabel the complaint text view.
        CommonDialog(
            "提示", "平台已收到您的投诉，会尽快处理！", listener = ComplaintDialogViewAction(binding)
        )
            .show(activity.supportFragmentManager)

    }

}
