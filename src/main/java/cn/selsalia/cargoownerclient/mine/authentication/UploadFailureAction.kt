/*
 * Failure handler for an upload: invoking it hides the activity's loading indicator and shows the
 * result's message as a short toast.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.utils.showShortToast

internal class UploadFailureAction(
    private val activity: EntAuthenticationActivity,
    private val apiResult: ApiResult<UploadResponse>
) : () -> Unit {

    override fun invoke() {
        activity.hideLoading()
        showShortToast(apiResult.message)
    }
}
