/*
 * Handles a successful pre-load check for the waybill list fragment: it logs the success, then
 * either continues with confirmLoad or shows a dialog saying why loading is blocked. The choice
 * depends on the driver and truck transport statuses in the result data; if the data is null,
 * nothing happens after the log.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.waybill.bean.CheckBeforeLoadResult
import com.blankj.utilcode.util.LogUtils

class CheckBeforeLoadCallback(
    private val owner: WaybillListFragment,
    private val result: ApiResult<CheckBeforeLoadResult>
) : () -> Unit {

    override fun invoke() {
        owner.run {
            LogUtils.aTag(TAG, "装车前置校验成功")
            result.data?.run {
                // Only a driver status of exactly false with no truck status continues; a null
                // driver status goes to the dialog branch.
                if (driverTransportStatus == false && trunkTransportStatus == null) {
                    confirmLoad()
                } else {
                    var stepStr1 =
                        if (driverTransportStatus == true) "1.司机正在运输其他运单，待卸车后重试" else ""
                    var stepStr2 = if (trunkTransportStatus != null) "2.车辆${trunkTransportStatus}正在运输其他运单，待卸车后重试" else ""
                    // A line break is added only when both messages are present, so a single
                    // message shows without an empty line.
                    val newLine = if (stepStr1.isNotEmpty() && stepStr2.isNotEmpty()) "\n" else ""
                    CommonDialog("提示", "$stepStr1$newLine$stepStr2", true, "知道了").show(
                        requireActivity().supportFragmentManager
                    )
                }
            }
        }
    }
}
