/*
 * When the unfreeze call returns data true, toasts success and reloads the waybill; false or null
 * data does nothing.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.utils.showShortToast

class UnfreezeSuccessAction(
    private val result: ApiResult<Boolean>,
    private val activity: WaybillDetailActivity
) : () -> Unit {
    override fun invoke() {
        if (result.data == true) {
            showShortToast("解冻成功")
            activity.loadData()
        }
    }

}
