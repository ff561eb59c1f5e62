/*
 * Forwards the ids list unchanged to apiService.batchRevokeOrders as a suspending call.
 */
package cn.selsalia.cargoownerclient.net

internal suspend fun RemoteDataSource.batchRevokeOrder(ids: List<Int>) =
    apiService.batchRevokeOrders(ids)
