/*
 * Receives the vehicle check results as ApiResult<TrunkOnlineInfo> and pushes each one,
 * unmodified, into the view model's trunkOnlineInfo in arrival order.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.TrunkOnlineInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * 封装车辆在线检查的数据收集器：负责把车辆在线检查结果发回 UI 层去处理
 */
internal class VehicleExistCollector(private val viewModel: WayBillViewModel) :
    FlowCollector<ApiResult<TrunkOnlineInfo>> {
    override suspend fun emit(value: ApiResult<TrunkOnlineInfo>) {
        // The collector keeps no state of its own, so a new instance for each request is enough.
        viewModel.trunkOnlineInfo.emit(value)
    }
}
