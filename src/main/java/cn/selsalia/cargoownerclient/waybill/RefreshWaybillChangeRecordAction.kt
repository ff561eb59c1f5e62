/*
 * Sets the activity's isRefreshList flag, then reloads the waybill change record, in that order.
 */
package cn.selsalia.cargoownerclient.waybill

internal class RefreshWaybillChangeRecordAction(
    private val activity: WaybillDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.isRefreshList = true
        activity.getWaybillChangeRecord()
    }
}
