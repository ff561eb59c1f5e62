/*
 * Calls apiService.logout with no arguments and returns its Boolean response.
 */
package cn.selsalia.cargoownerclient.net

internal suspend fun logout(): BaseResponse<Boolean> = RemoteDataSource.apiService.logout()
