/*
 * Suspending wrapper that forwards a vehicle check body unchanged to the shared API service.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.mycar.bean.VehicleCheckBody

suspend fun vehicleStandardCheck(body: VehicleCheckBody) = RemoteDataSource.apiService.vehicleStandardCheck(body)
