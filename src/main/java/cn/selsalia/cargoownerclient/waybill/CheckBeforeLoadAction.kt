/*
 * Acts on a successful pre-load check: when neither driver nor vehicle is busy it calls
 * confirmLoad on the waybill detail activity, otherwise it shows a dialog describing each busy
 * party.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.waybill.bean.CheckBeforeLoadResult

import com.blankj.utilcode.util.LogUtils

class CheckBeforeLoadAction(
    private val activity: WaybillDetailActivity,
    private val result: ApiResult<CheckBeforeLoadResult>
) : () -> Unit {
    override fun invoke() {
        LogUtils.aTag(activity.getTAG(), "装车前置校验成功")
        // A null data payload skips both the load and the dialog.
        result.data?.run {
            // Only driverTransportStatus exactly false with a null trunkTransportStatus counts as
            // free; a null driver status goes to the dialog branch.
            if (this.driverTransportStatus == false && this.trunkTransportStatus == null) {
                activity.confirmLoad()
            } else {
                var driverMsg = ""
                if (this.driverTransportStatus == true) {
                    driverMsg = "司机正在运输其他运单，待卸车后重试"
                }
                var trunkMsg = ""
                // Any non-null trunk status value is interpolated directly into the vehicle
                // message.
                this.trunkTransportStatus?.apply {
                    trunkMsg = "车辆${this}正在运输其他运单，待卸车后重试"
                }
                var driverPrefix = ""
                var trunkPrefix = ""
                var newLine = ""
                // Both messages together get numbering and a line break, e.g. "1." plus driver
                // text, newline, "2." plus vehicle text; a single message shows unprefixed.
                if (driverMsg.isNotEmpty() && trunkMsg.isNotEmpty()) {
                    driverPrefix = "1."
                    trunkPrefix = "2."
                    newLine = "\n"
                }
                val dialog = CommonDialog(
                    title = "提示",
                    message = driverPrefix + driverMsg + newLine + trunkPrefix + trunkMsg,
                    showEndBtn = true,
                    endBtnText = "知道了"
                )
                dialog.show(activity.supportFragmentManager)
            }
        }
    }
}
