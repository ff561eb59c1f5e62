/*
 * Applies a road-transport-licence recognition result. Non-null data updates the fragment, and
 * null data makes it load the road licence image instead.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.RoadTransportLicenseInfo

class RoadTransportLoadedAction(private val apiResult: ApiResult<RoadTransportLicenseInfo>, private val detailFragment: CarDetailFragment) : () -> Unit {
    override fun invoke() {
        apiResult.data?.run {
            detailFragment.updateRoadTransportLicenseInfo(this)
        } ?: detailFragment.loadRoadLicenseImage()
    }
}
