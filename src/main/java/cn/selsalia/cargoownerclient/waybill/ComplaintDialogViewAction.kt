/*
 * Changes the waybill detail screen's complaint text view to a view-complaint caption when
 * invoked.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.databinding.ActivityWaybillDetailBinding

internal class ComplaintDialogViewAction(
    private val binding: ActivityWaybillDetailBinding,
) : () -> Unit {
    override fun invoke() {
        binding.tvComplaint.text =
            "查看投诉"

    }

}
