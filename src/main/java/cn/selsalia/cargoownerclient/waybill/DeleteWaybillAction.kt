/*
 * Shows the loading indicator, then asks the activity's view model to delete the current waybill,
 * passing false as the second argument.
 */
package cn.selsalia.cargoownerclient.waybill

internal class DeleteWaybillAction(
    private val activity: WaybillDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
        activity.mViewModel.deleteWaybill(activity.mWaybillId, false)

    }

}
