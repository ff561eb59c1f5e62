/*
 * Passes the waybill id and the nullable mark, null included, as they are to
 * RemoteDataSource.apiService, then returns its Boolean response.
 */
package cn.selsalia.cargoownerclient.net

suspend fun deleteWaybill(id: Int, mark: Boolean?): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.deleteWaybill(id,mark)
}
