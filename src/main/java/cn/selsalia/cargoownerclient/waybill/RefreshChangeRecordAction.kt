/*
 * Flags a list refresh on the activity, then reloads the waybill change record.
 */
package cn.selsalia.cargoownerclient.waybill

class RefreshChangeRecordAction(
    private val activity: WaybillDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.isRefreshList = true
        activity.getWaybillChangeRecord()
    }

}
