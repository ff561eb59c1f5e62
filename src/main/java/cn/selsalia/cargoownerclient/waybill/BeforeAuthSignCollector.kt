/*
 * Relays each signing-link result into the view model's autoSignUrl. The payload of each result
 * may be null.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取签署链接
 */
internal class BeforeAuthSignCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<String?>> {
    override suspend fun emit(value: ApiResult<String?>) {
        // A null link inside the result is forwarded as is, not dropped.
        viewModel.autoSignUrl.emit(value)
    }
}
