/*
 * Loads one trailer's detail by id through apiService and returns the response as is.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerDetailInfo

suspend fun RemoteDataSource.getTrailerDetail(id: Int): BaseResponse<TrailerDetailInfo> {
    return apiService.getTrailerDetail(id)
}
