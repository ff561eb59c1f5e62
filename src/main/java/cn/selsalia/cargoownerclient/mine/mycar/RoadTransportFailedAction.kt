/*
 * Handles a failed road-transport-licence recognition.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.RoadTransportLicenseInfo
import cn.selsalia.cargoownerclient.utils.showShortToast

class RoadTransportFailedAction(private val apiResult: ApiResult<RoadTransportLicenseInfo>, private val detailFragment: CarDetailFragment) : () -> Unit {
    override fun invoke() {
        // Only an exact match on this message gives the fragment a blank RoadTransportLicenseInfo.
        // Any other message is shown as a toast.
        if (apiResult.message == "非支持的图片类型或图片质量差") {
            detailFragment.updateRoadTransportLicenseInfo(RoadTransportLicenseInfo())
        } else {
            apiResult.message.showShortToast()
        }
    }
}
