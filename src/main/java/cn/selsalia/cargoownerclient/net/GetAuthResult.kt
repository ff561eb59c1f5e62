/*
 * Passes the key unchanged to RemoteDataSource.apiService, then returns its String response.
 */
package cn.selsalia.cargoownerclient.net

suspend fun getAuthResult(key: String): BaseResponse<String> {
    return RemoteDataSource.apiService.getAuthResult(key)
}
