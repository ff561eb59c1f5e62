/*
 * Acts as a no-argument callback that routes a NoPermissionsFragment from a waybill check result:
 * when building a waybill is allowed it opens order creation, otherwise it shows the permission
 * view with the result data.
 */
package cn.selsalia.cargoownerclient.order

import androidx.core.os.bundleOf
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo

class CheckWaybillValidAction(
    private val result: ApiResult<WaybillValidInfo>,
    private val fragment: NoPermissionsFragment,
) :
    () -> Unit {
    override fun invoke() {
        if (result.data?.buildWaybill == true) {
            if (fragment.mActivity.orderInfo == null) {
                // With no order info on the activity yet, the send mode the user picks is passed
                // on as "order_mode".
                SelectSendModeDialog { checkedNum: Int ->
                    fragment.navigateCreateOrderFragment(
                        bundleOf("order_mode" to checkedNum)
                    )
                }.show(fragment.childFragmentManager)
            } else {
                fragment.navigateCreateOrderFragment()
            }
        } else {
            fragment.initPermissionView(result.data)
        }
    }
}
