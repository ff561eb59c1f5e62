/*
 * Submits vehicle details for a standards check and routes each result into vehicleCheckResult.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.mine.mycar.bean.VehicleCheckBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource

/**
 * 车辆标准校验
 */
internal suspend fun MyCarViewModel.collectVehicleStandardCheck(body: VehicleCheckBody) {
    // Suspends until the remote flow finishes.
    RemoteDataSource.vehicleStandardCheck(body).collect(
        VehicleStandardCheckCollector(this)
    )
}
