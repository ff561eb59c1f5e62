/*
 * Relays each ApiResult from a single-transfer-order request to the view model by emitting it
 * unchanged on singleTransferOrderResult.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class SingleTransferOrderCollector(private val viewModel: SendGoodsViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.singleTransferOrderResult.emit(value)
    }
}
