/*
 * Calls RemoteDataSource.apiService.getAccountAddress with no arguments, then returns its Boolean
 * response unchanged.
 */
package cn.selsalia.cargoownerclient.net

suspend fun getAccountAddress(): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.getAccountAddress()
}
