/*
 * Handles an ApiResult that decides whether the expected-arrival-time section is shown, and when
 * it is shown, refreshes the track endpoints and the driving distance.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.utils.setVisible

internal class ExpectArriveTimeUpdate(
    private val result: ApiResult<Boolean?>,
    private val activity: WaybillDetailActivity,
) : () -> Unit {
    override fun invoke() {
        // Only data that is exactly true counts, so a null or false result hides the section and
        // skips the rest.
        val enable = result.data == true
        activity.binding.clExpectArriveTime.setVisible(enable)
        if (enable) {
            // The last and first entries become the newest and first track, so mWaybillTrackList
            // must be non-empty here or indexing throws.
            activity.mNewTrack = activity.mWaybillTrackList[activity.mWaybillTrackList.size - 1]
            activity.mFirstTrack = activity.mWaybillTrackList[0]
            activity.getDriveOrderDistance(activity.mWaybillInfo)
        }
    }
}
