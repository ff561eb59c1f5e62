/*
 * Forwards the ids as given, so empty or duplicate lists reach apiService.applyPay.
 */
package cn.selsalia.cargoownerclient.net

internal suspend fun RemoteDataSource.applyPay(ids: List<Int>) =
    apiService.applyPay(ids)
