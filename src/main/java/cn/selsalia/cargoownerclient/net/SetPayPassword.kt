/*
 * Sends a new payment password to the shared remote API service.
 */
package cn.selsalia.cargoownerclient.net

suspend fun setPayPassword(payPassword: String) =
        RemoteDataSource.apiService.setPayPassword(payPassword)
