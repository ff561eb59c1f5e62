/*
 * Applies a fetched list of waybill track points to the detail screen. It reveals the map, its
 * label and the tab views, sets up the map, and runs a route search over all points. It then draws
 * two routes split by location source. If track data exists, it may also check for an extra
 * service.
 */
package cn.selsalia.cargoownerclient.waybill

import android.view.View
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.waybill.bean.LocationSourceEnum
import cn.selsalia.cargoownerclient.waybill.bean.WaybillTrack

internal class TrackRouteUpdate(
    private val activity: WaybillDetailActivity,
    private val result: ApiResult<List<WaybillTrack>>,
) : () -> Unit {
    override fun invoke() {
        val binding=activity.binding
        binding.tvMap.visibility = View.VISIBLE
        binding.mapview.visibility = View.VISIBLE
        binding.clTab.setVisible()
        // The map view gets a null saved state and is created before the activity sets up and
        // draws on it.
        binding.mapview.onCreate(null)
        activity.initMap()
        // A null data list becomes an empty list for the route search, but the filters below keep
        // null and pass it to the draw calls.
        activity.searchRouteResult(result.data ?: listOf())
        // Points whose source is not the BD type form the driver route, and BD points form the
        // trunk route, so each point goes into exactly one of them.
        val driveList = result.data?.filter { data -> data.source != LocationSourceEnum.BD.type }
        activity.drawDriverRoute(driveList)
        val trunkList = result.data?.filter { data -> data.source == LocationSourceEnum.BD.type }
        activity.drawTrunkRoute(trunkList)
        // 检查是否有附加服务
        if (!result.data.isNullOrEmpty() && activity.mWaybillInfo?.status == 120) {
            // Runs only when the track data is non-empty and the waybill status equals 120; a null
            // mWaybillInfo skips it.
            activity.checkExtraService()
        }
    }
}
