/*
 * Passes the business id, contract id and type to the remote signing call.
 */
package cn.selsalia.cargoownerclient.net

suspend fun signContract(businessId: Int, contractId: String, type: String) =
    RemoteDataSource.apiService.signContract(businessId, contractId, type)
