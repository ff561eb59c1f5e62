package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo

/**校验车辆是否存在
 */
suspend fun checkVehicleExist(body: TransportTrunkInfo)=
    RemoteDataSource.apiService.checkVehicleExist(body)
