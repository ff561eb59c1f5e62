/*
 * Success handler for an upload: invoking it saves the returned download URL on the activity and
 * starts the OCR step matching the current photo type.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse

internal class UploadSuccessAction(
    private val activity: EntAuthenticationActivity,
    private val apiResult: ApiResult<UploadResponse>
) : () -> Unit {

    override fun invoke() {
        // A null data or URL stores an empty string; photo types not listed below only store the
        // URL.
        activity.mPhotoUrl = apiResult.data?.downloadUrl ?: ""
        when (activity.mPhotoType) {
            // 法人身份证(人像面)
            "type_id_card_front",

            // 法人身份证(国徽面)
            "type_ic_card_back" -> activity.executeOcr()


            // 企业执照
            "type_business_license" -> activity.executeBusinessLicenseOcr()
        }
    }
}
