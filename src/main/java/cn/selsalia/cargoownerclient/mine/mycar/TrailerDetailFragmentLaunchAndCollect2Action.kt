/*
 * Handles the trailer-exists check: non-null data is saved on the fragment, then true shows the
 * exist dialog and false goes on to update the front licence info; null data changes nothing.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult

internal class TrailerDetailFragmentLaunchAndCollect2Action(
    private val apiResult: ApiResult<Boolean>,
    private val fragment: TrailerDetailFragment
) : () -> Unit {
    override fun invoke() {
        apiResult.data?.let { isExist ->
            fragment.mTrailerIsExist = isExist

            if (isExist) {
                fragment.showExistDialog()

            } else {
                fragment.updateDrivingLicenseFrontInfo()
            }
        }
    }
}
