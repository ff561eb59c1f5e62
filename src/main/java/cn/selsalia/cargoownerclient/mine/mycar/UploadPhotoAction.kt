/*
 * Routes a finished photo upload by mPhotoType. Licence and road-transport photos go on to OCR
 * with the uploaded URL, the yearly check photo is shown and saved directly, and any other type
 * does nothing.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.databinding.FragmentCarDetailBinding

class UploadPhotoAction(private val detailFragment: CarDetailFragment, private val apiResult: ApiResult<UploadResponse>) : () -> Unit {
    override fun invoke() {
        detailFragment.run {
            // Null data leaves mPhotoUrl empty, and that empty value is still passed on.
            mPhotoUrl = apiResult.data?.downloadUrl.orEmpty()
            when (mPhotoType) {
                "type_driving_license_first" -> executeOcr(mPhotoUrl)
                "type_driving_license_second" -> executeOcr(mPhotoUrl)
                "type_driving_license_check" -> {
                    // No OCR runs on this path, so loading is hidden at once. The URL is stored as
                    // licensePhotoYear before the button state is rechecked.
                    mActivity.hideLoading()
                    (binding as FragmentCarDetailBinding).cpvDrivingLicenseCheck.loadImage(mPhotoUrl, true)
                    mActivity.trunkDetailInfo.licensePhotoYear = mPhotoUrl
                    setButtonEnabled()
                }
                "type_road_transport" -> executeOcr(mPhotoUrl)
            }
        }
    }
}
