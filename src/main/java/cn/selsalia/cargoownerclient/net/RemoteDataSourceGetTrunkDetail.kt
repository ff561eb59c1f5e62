/*
 * Suspending call that hands the id to RemoteDataSource.apiService.getTrunkDetail and returns its
 * BaseResponse unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo

suspend fun getTrunkDetail(id: Int): BaseResponse<TrunkDetailInfo> {
    return RemoteDataSource.apiService.getTrunkDetail(id)
}
