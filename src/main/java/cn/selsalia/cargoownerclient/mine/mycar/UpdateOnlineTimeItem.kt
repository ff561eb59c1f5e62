/*
 * Writes the vehicle's online status into the adapter row named for online time, then redraws that
 * row.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.TrunkOnlineInfo

class UpdateOnlineTimeItem(val fragment: ConfirmInfoFragment, val result: ApiResult<TrunkOnlineInfo>) :
    Function0<Unit> {
    override fun invoke() {
        val onlineItem =
            fragment.mAdapter.data.find { it.name == "北斗在线时间" }
        val status = result.data?.status
        // Status 0 or 1 shows lastTime, or empty text if lastTime is null. Status 2 shows a fixed
        // not-registered label. Any other status leaves the content unchanged.
        if (status == 0 || status == 1) {
            onlineItem?.content = result.data?.lastTime ?: ""
        } else if (status == 2) {
            onlineItem?.content = "未入网"
        }
        fragment.mAdapter.notifyItemChanged(fragment.mAdapter.data.indexOf(onlineItem))
    }
}
