/*
 * Adapts a flow of freight user results to the view model: each ApiResult, null data included, is
 * passed unchanged to freightUserInfo.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.FreightUserResponse

import kotlinx.coroutines.flow.FlowCollector

class FreightUserInfoCollector(private val model: SendGoodsViewModel) :
    FlowCollector<ApiResult<FreightUserResponse?>> {
    override suspend fun emit(value: ApiResult<FreightUserResponse?>) {
        model.freightUserInfo.emit(value)
    }

}
