/*
 * Applies a driving-licence recognition result to the fragment. Non-null data fills in the licence
 * info, and null data makes the fragment load the licence image instead.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo

class DrivingLicenseLoadedAction(private val apiResult: ApiResult<DrivingLicenseInfo>, private val detailFragment: CarDetailFragment) : () -> Unit {
    override fun invoke() {
        apiResult.data?.run {
            detailFragment.updateDrivingLicenseInfo(this)
        } ?: detailFragment.loadDrivingLicenseImage()
    }
}
