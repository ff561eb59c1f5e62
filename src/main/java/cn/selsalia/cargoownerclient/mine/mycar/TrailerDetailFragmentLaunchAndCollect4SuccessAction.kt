/*
 * On upload success, stores the download URL as the fragment's photo URL, or an empty string when
 * data is null, then acts by photo type. Both licence pages are sent to OCR with that URL. The
 * annual check photo is shown at once, re-checks the button and is saved to the activity's trailer
 * detail.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse

internal class TrailerDetailFragmentLaunchAndCollect4SuccessAction(
    private val fragment: TrailerDetailFragment,
    private val uploadResponse: ApiResult<UploadResponse>
) : () -> Unit {
    override fun invoke() {
        fragment.mPhotoUrl = uploadResponse.data?.downloadUrl ?: ""

        // Any other photo type only stores the URL.
        when (fragment.mPhotoType) {
            // 行驶证 一页
            "type_driving_license_first" -> {
                fragment.executeOcr(fragment.mPhotoUrl)
            }
            // 行驶证 二页
            "type_driving_license_second" -> {
                fragment.executeOcr(fragment.mPhotoUrl)
            }
            // 行驶证 年检
            "type_driving_license_check" -> {

                fragment.mActivity.hideLoading()

                fragment.binding.cpvTrailerCheck.loadImage(fragment.mPhotoUrl, true)
                fragment.setButtonEnabled()

                fragment.mActivity.trailerDetailInfo.licensePhotoYear = fragment.mPhotoUrl
            }
        }
    }
}
