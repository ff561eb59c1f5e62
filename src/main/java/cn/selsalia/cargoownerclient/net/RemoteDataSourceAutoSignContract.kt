/*
 * Passes businessId, contractId and type to apiService.autoSignContract in the same order.
 */
package cn.selsalia.cargoownerclient.net

internal suspend fun RemoteDataSource.autoSignContract(businessId: Int, contractId: String, type: String) =
    apiService.autoSignContract(businessId, contractId, type)
