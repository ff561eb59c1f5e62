/*
 * Stores the uploaded photo's download URL on the activity, then starts OCR on it.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse

class ApplyUploadResultAction(
    private val activity: AuthenticationActivity,
    private val apiResult: ApiResult<UploadResponse>
) : () -> Unit {
    override fun invoke() {
        //取出上传后的下载地址，用于 OCR 识别
        val mPhotoUrl = apiResult.data?.downloadUrl.orEmpty()
        // Assigned before executeOcr is called; a null response or URL becomes an empty string.
        activity.mPhotoUrl = mPhotoUrl
        activity.executeOcr()
    }
}
