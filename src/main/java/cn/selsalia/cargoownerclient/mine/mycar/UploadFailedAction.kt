/*
 * Ends a failed upload. The activity's loading indicator is hidden first, then the server message
 * is shown as a toast.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.utils.showShortToast

class UploadFailedAction(private val detailFragment: CarDetailFragment, private val apiResult: ApiResult<UploadResponse>) : () -> Unit {
    override fun invoke() {
        detailFragment.mActivity.hideLoading()
        apiResult.message.showShortToast()
    }
}
