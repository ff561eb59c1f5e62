/*
 * Relays each collected ApiResult<EnterpriseInfo>, unchanged, to viewModel.enterpriseInfo by
 * calling its suspending emit; it holds no state beyond the view model reference passed in.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo

import kotlinx.coroutines.flow.FlowCollector

class EnterpriseInfoCollector(private val viewModel: SendGoodsViewModel) : FlowCollector<ApiResult<EnterpriseInfo>> {
    override suspend fun emit(value: ApiResult<EnterpriseInfo>) {
        viewModel.enterpriseInfo.emit(value)
    }
}
