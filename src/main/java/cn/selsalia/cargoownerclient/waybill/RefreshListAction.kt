/*
 * Only sets the activity's isRefreshList flag to true and starts no reload by itself.
 */
package cn.selsalia.cargoownerclient.waybill

internal class RefreshListAction(
    private val activity: WaybillDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.isRefreshList = true
    }
}
