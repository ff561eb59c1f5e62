/*
 * Hands straight off to the activity's resubmitForReview when invoked.
 */
package cn.selsalia.cargoownerclient.waybill

internal class ResubmitReviewAction(
    private val activity: WaybillDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.resubmitForReview()
    }

}
