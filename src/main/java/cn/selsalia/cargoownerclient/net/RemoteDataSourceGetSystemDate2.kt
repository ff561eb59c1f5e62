/*
 * Reads the system date from apiService as a response whose string payload may be null.
 */
package cn.selsalia.cargoownerclient.net

suspend fun RemoteDataSource.getSystemDate(): BaseResponse<String?> = apiService.getSystemDate()
