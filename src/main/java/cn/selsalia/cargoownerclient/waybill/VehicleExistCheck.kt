/*
 * Sends the trunk info to the remote vehicle existence check and collects the returned flow,
 * giving each ApiResult<TrunkOnlineInfo> to VehicleExistCollector.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo

/** 执行车辆在线检查网络请求的动作封装：负责发起请求并“转交”结果给 VehicleExistCollector 处理 */
internal class VehicleExistCheck(
    private val info: TransportTrunkInfo,
    private val viewModel: WayBillViewModel
) {
    suspend operator fun invoke() {
        val result = RemoteDataSource.checkVehicleExist(info)
        // Returns once the flow completes, and any exception thrown by the flow propagates out of
        // invoke.
        result.collect(VehicleExistCollector(viewModel))
    }
}
