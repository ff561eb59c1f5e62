/*
 * Calls RemoteDataSource.apiService.exit with no arguments, then returns its Boolean response
 * unchanged.
 */
package cn.selsalia.cargoownerclient.net

suspend fun exit(): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.exit()
}
