/*
 * Suspending call that hands the id to RemoteDataSource.apiService.getWaybillPicture and returns
 * its BaseResponse unchanged, inside a coroutine.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureResponse

suspend fun getWaybillPicture(
    id: Int
): BaseResponse<WaybillPictureResponse> {
    return RemoteDataSource.apiService.getWaybillPicture(id)
}
