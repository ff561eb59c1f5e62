/*
 * Reacts to a successful pre-load check. Loading is confirmed only when the driver status is
 * exactly false and no vehicle is named as busy. Otherwise one toast is shown, built from a driver
 * message, a vehicle message, or both. Nothing happens when the result carries no data.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.waybill.bean.CheckBeforeLoadResult
import com.blankj.utilcode.util.LogUtils

internal class ConfirmLoadActivityLaunchAndCollect2(
    private val activity: ConfirmLoadActivity,
    private val result: ApiResult<CheckBeforeLoadResult>,) : () -> Unit {
    override fun invoke() {
        LogUtils.aTag(activity.getTAG(), "装车前置校验成功")
        result.data?.run {
            // A null driver status does not pass this check, so it falls through to the toast
            // branch even when no vehicle is named.
            if (driverTransportStatus == false && trunkTransportStatus == null) {
                activity.confirmLoading()
            } else {
                // The newline is added only when both parts are present, so driver true plus a
                // named vehicle gives two lines. The vehicle value is embedded in its own message.
                showShortToast(
                    "${if (driverTransportStatus == true)"司机正在运输其他运单，待卸车后重试" else ""}${
                        when {
                            driverTransportStatus == true && trunkTransportStatus != null -> "\n"
                            else -> ""
                        }
                    }${
                        if (trunkTransportStatus != null)
                            "车辆${trunkTransportStatus}正在运输其他运单，待卸车后重试" else ""
                    }"
                )
            }
        }
    }
}
