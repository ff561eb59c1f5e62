/*
 * Forwards the TrunkDetailInfo to apiService.updateTrunk, suspending and returning its Boolean
 * BaseResponse unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo

suspend fun updateTrunk(info: TrunkDetailInfo): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.updateTrunk(info)
}
