/*
 * Resets the update button text, then shows the trunk's online time according to the returned
 * status.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.TrunkOnlineInfo

class UpdateOnlineStatusAction(
    private val activity: WaybillDetailActivity,
    private val result: ApiResult<TrunkOnlineInfo>
) : () -> Unit {
    override fun invoke() {
        activity.binding.tvUpdate.text = "更新"
        // Status 0 or 1 shows lastTime; 2 shows a fixed label; null or any other status leaves the
        // time text unchanged.
        when (result.data?.status) {
            0, 1 -> {
                activity.binding.tvOnlineTime.text = result.data!!.lastTime
            }

            2 -> {
                activity.binding.tvOnlineTime.text = "未入网"
            }

            else -> {

            }

        }
    }

}
