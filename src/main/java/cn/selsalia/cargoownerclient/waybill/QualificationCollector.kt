/*
 * Forwards each qualification result unchanged into the view model's checkQualificationResponse,
 * with one emit for each value that QualificationCheck's request flow produces.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult

import kotlinx.coroutines.flow.FlowCollector

/** 封装资质检查的数据收集器：负责把资质检查结果发回 UI 层去处理 */
internal class QualificationCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.checkQualificationResponse.emit(value)
    }
}
