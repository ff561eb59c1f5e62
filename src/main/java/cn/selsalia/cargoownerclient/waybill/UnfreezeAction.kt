/*
 * Passes the string it receives, unchanged, to the activity's unfreeze method.
 */
package cn.selsalia.cargoownerclient.waybill

internal class UnfreezeAction(
    private val activity: WaybillDetailActivity,
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.unfreeze(it)
    }

}
