/*
 * Callback that takes a waybill result: when it carries data, stores it as the activity's
 * mWaybillInfo and redraws the view; null data does nothing.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo

class WaybillDetailActivityHandleEight(
    private val activity: WaybillDetailActivity,
    private val result: ApiResult<WaybillInfo?>
) : () -> Unit {
    override fun invoke() {
        result.data?.let {
            activity.mWaybillInfo = it
            activity.updateView(it)
        }
    }
}
