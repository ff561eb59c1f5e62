/*
 * Shows loading, then asks the view model to delete the current waybill by calling deleteWaybill
 * with only the waybill id.
 */
package cn.selsalia.cargoownerclient.waybill

internal class DeleteWaybillDialogAction(
    private val activity: WaybillDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.showLoading()
        activity.mViewModel.deleteWaybill(activity.mWaybillId)
    }
}
