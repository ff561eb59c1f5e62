/*
 * Opens the abnormal waybill screen from the waybill list fragment, building the intent with the
 * fragment's context.
 */
package cn.selsalia.cargoownerclient.waybill

import android.content.Intent
import cn.selsalia.cargoownerclient.pay.AbnormalWaybillActivity

class OpenAbnormalWaybillAction(private val owner: WaybillListFragment) : () -> Unit {

    override fun invoke() = owner.run {
        startActivity(Intent(requireContext(), AbnormalWaybillActivity::class.java))
    }
}
