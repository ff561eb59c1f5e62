/*
 * Asks RemoteDataSource.apiService to delete the waybill picture with this id, then returns its
 * Boolean response unchanged.
 */
package cn.selsalia.cargoownerclient.net

suspend fun deleteWaybillPicture(id: Int): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.deleteWaybillPicture(id)
}
