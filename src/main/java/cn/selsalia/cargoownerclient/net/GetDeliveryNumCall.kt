/*
 * Wraps getDeliveryNum as a no-argument suspend function, passing the department id given at
 * construction on each call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.data.DeliveryNumData

internal class GetDeliveryNumCall(private val deptId: String) : suspend () -> BaseResponse<DeliveryNumData> {
    override suspend fun invoke(): BaseResponse<DeliveryNumData> {
        return RemoteDataSource.apiService.getDeliveryNum(deptId)
    }
}
