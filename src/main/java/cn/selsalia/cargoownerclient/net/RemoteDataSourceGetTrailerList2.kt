/*
 * Lists the trailers that belong to the given trunk id, through apiService.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerInfo

suspend fun RemoteDataSource.getTrailerList(trunkId: Int): BaseResponse<List<TrailerInfo>> {
    return apiService.getTrailerList(trunkId)
}
