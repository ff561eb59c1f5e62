/*
 * Stores the trunk online status on the selected driver. Status 0 shows the offline dialog, while
 * any other status, including null, adds one to the driver's order count; the driver's row is
 * redrawn in either case.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.TrunkOnlineInfo

internal class SelectCarFragmentTrunkOnline(
    private val fragment: SelectCarFragment,
    private val result: ApiResult<TrunkOnlineInfo>,
) : () -> Unit {
    override fun invoke() {
        fragment.mSelectDriver?.selectTrunk?.onlineStatus = result.data?.status
        if (result.data?.status == 0) {
            fragment.showOfflineDialog()
        } else {
            fragment.mSelectDriver?.let { it.orderNum = it.orderNum.inc() }
        }
        fragment.mAdapter.notifyItemChanged(fragment.mSelectPosition)
    }
}
