/*
 * No-argument callback that closes the given WaybillDetailActivity when invoked.
 */
package cn.selsalia.cargoownerclient.waybill

class WaybillDetailActivityLaunchAndCollect12Action(
    private val activity: WaybillDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
