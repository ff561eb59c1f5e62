/*
 * Reveals the change-record heading and list and fills the adapter only when records exist; null
 * or empty data leaves those views in their previous state.
 */
package cn.selsalia.cargoownerclient.waybill

import android.view.View
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord

class ShowChangeRecordAction(
    private val result: ApiResult<List<WaybillChangeRecord>>,
    private val activity: WaybillDetailActivity
) : () -> Unit {
    override fun invoke() {
        if (!result.data.isNullOrEmpty()) {
            activity.binding.tvChangeRecord.visibility = View.VISIBLE
            activity.binding.rvRecord.visibility = View.VISIBLE
            activity.mWaybillChangeRecordAdapter.setList(result.data)
        }
    }

}
