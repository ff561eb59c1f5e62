/*
 * A no-argument callback that stores the result's waybill data on the activity and refreshes the
 * page with it.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo

class WaybillDetailActivityResultUpdate(val activity: WaybillDetailActivity, val apiResult: ApiResult<WaybillInfo?> ) :
    Function0<Unit> {
    override fun invoke() {
        activity.mWaybillInfo = apiResult.data
        //设置页面展示
        val data = apiResult.data
        // When the data is null, mWaybillInfo is still set to null, but the view is left
        // unchanged.
        if (data != null) {
            activity.updateView(data)
        }
    }

}
