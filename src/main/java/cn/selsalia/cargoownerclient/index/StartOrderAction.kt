/*
 * Hands the waybill validity data to the fragment to start the order screen, even when the data is
 * null.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo

internal class StartOrderAction (private val fragment: IndexFragment,private val result: ApiResult<WaybillValidInfo>) : (()
-> Unit) {
    override fun invoke() {
        fragment.startOrderActivity(result.data)
    }

}
