/*
 * Flags a list refresh on the activity, then reloads the waybill data.
 */
package cn.selsalia.cargoownerclient.waybill

class RefreshDataAction(
    private val activity: WaybillDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.isRefreshList = true
        activity.loadData()
    }

}
