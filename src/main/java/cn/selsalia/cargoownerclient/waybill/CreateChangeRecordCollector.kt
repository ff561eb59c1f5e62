/*
 * Passes each change-record result, typed ApiResult<Int>, straight into the view model's
 * createWaybillChangeRecord without changing it, with one emit for each incoming value.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * 封装创建运单修订记录的数据收集器：
 * 负责把创建修订记录的结果发回 UI 层去处理
 */
internal class CreateChangeRecordCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Int>> {
    override suspend fun emit(value: ApiResult<Int>) {
        viewModel.createWaybillChangeRecord.emit(value)
    }
}
