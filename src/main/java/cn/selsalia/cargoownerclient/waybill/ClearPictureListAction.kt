/*
 * Empties the activity's shared picture URL list, then toasts the server message whatever the
 * Boolean data holds.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.utils.showShortToast

class ClearPictureListAction(
    private val activity: WaybillDetailActivity,
    private val result: ApiResult<Boolean>
) : () -> Unit {
    override fun invoke() {
        activity.mPictureUrlList.clear()
        showShortToast(result.message)
    }

}
