/*
 * Opens the abnormal waybill screen from the select-car fragment; it is a no-argument callback,
 * passed as a dialog's positive-button action.
 */
package cn.selsalia.cargoownerclient.order

import android.content.Intent
import cn.selsalia.cargoownerclient.pay.AbnormalWaybillActivity

internal class SelectCarFragmentAbnormalWaybill(
    private val fragment: SelectCarFragment,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireContext(), AbnormalWaybillActivity::class.java)
        fragment.startActivity(intent)
    }
}
