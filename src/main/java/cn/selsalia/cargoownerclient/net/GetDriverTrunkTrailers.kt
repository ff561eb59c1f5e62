/*
 * Suspending fetch of the trunk trailers tied to a driver and trunk.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer

/**
 * The arguments go to the service in positional order, driver id first and trunk id second.
 */
suspend fun getDriverTrunkTrailers(driverId:Int,trunkId:Int):BaseResponse<List<TrunkTrailer>>{
    return RemoteDataSource.apiService.getDriverTrunkTrailer(driverId,trunkId)
}
