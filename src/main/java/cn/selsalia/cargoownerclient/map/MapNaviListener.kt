/*
 * Navigation listener that forwards a successful route calculation result, which may be null, to
 * the given callback.
 */
package cn.selsalia.cargoownerclient.map

import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult

/**
 * 导航路线规划监听，算路成功时回调 onCalculateSuccess
 */
class MapNaviListener(private val onCalculateSuccess: (AMapCalcRouteResult?) -> Unit) : AMapNaviListener {
    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
        onCalculateSuccess(result)
    }
}
