/*
 * Suspends while RemoteDataSource.apiService deletes the trunk with this id, then returns its
 * Boolean response unchanged.
 */
package cn.selsalia.cargoownerclient.net

suspend fun deleteTrunk(id: Int): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.deleteTrunk(id)
}
