/*
 * Confirms a successful sync with a short toast, then resets paging and requests data again.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.utils.showShortToast

class SyncSuccessAction(private val owner: WaybillListFragment) : () -> Unit {

    override fun invoke() = owner.run {
        showShortToast("同步成功")
        // 重新拉取运单列表
        resetPage()
        requestData()
    }
}
