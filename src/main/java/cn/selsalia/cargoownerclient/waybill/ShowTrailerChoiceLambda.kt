/*
 * Picks the trailer dialog from an API result. A missing or empty list shows the no-trailer
 * dialog, a single trailer asks for confirmation, and two or more open a selection dialog.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer

class ShowTrailerChoiceLambda(private val result: ApiResult<List<TrunkTrailer>>, private val activity: ConfirmLoadActivity) : () -> Unit{

    override fun invoke() {
        val trailers = result.data
        if (trailers.isNullOrEmpty()) {
            // 无可用车厢
            activity.showNoTrailerDialog()
        } else if (trailers.size == 1) {
            // 有一个可用车厢
            activity.confirmTrailerDialog(trailers[0])
        } else {
            // 有多个可用车厢需要选择其中的一个
            activity.selectTrailerDialog(trailers)
        }
    }
}
