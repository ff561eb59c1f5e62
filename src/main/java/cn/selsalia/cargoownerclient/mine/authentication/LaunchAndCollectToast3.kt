/*
 * Failure callback for an upload result: it hides the activity's loading indicator, then shows the
 * result's message in a short toast.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.utils.showShortToast

/** launchAndCollect 内 handleResult 的失败回调（第三个实例） */
internal class LaunchAndCollectToast3(
    private val activity: CargoOwnerAuthActivity,
    private val apiResult: ApiResult<UploadResponse>,
) : () -> Unit {
    override fun invoke() {
        activity.hideLoading()
        showShortToast(apiResult.message)
    }
}
