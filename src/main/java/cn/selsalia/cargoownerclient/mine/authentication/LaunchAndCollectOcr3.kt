/*
 * After a successful upload, stores the returned download URL as the activity's photo URL, or an
 * empty string if none came back. It then starts OCR, which sees that URL.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse

/** launchAndCollect 内 handleResult 的成功回调（第三个实例） */
internal class LaunchAndCollectOcr3(
    private val activity: CargoOwnerAuthActivity,
    private val apiResult: ApiResult<UploadResponse>,
) : () -> Unit {
    override fun invoke() {
        activity.mPhotoUrl = apiResult.data?.downloadUrl ?: ""
        activity.executeOcr()
    }
}
