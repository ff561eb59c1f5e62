/*
 * Suspending wrapper that passes the idCard string, with no checks here, to the service's
 * verifyDriver.
 */
package cn.selsalia.cargoownerclient.net

suspend fun verifyDriver(idCard: String) = RemoteDataSource.apiService.verifyDriver(idCard)
