/*
 * Upload failure handler that closes the loading indicator and shows the result's message as a
 * toast.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.utils.showShortToast

// 失败处理
class UploadFailedAction(
    private val activity: AuthenticationActivity,
    private val apiResult: ApiResult<UploadResponse>
) : () -> Unit {
    override fun invoke() {
        // Hidden so the loader doesn't outlive the failed upload.
        activity.hideLoading()
        showShortToast(apiResult.message)
    }
}
