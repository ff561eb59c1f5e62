/*
 * Passes the ids string unchanged to the API service's associate deletion call.
 */
package cn.selsalia.cargoownerclient.net

internal suspend fun deleteAssociateRequest(
    ids: String
) = RemoteDataSource.apiService.deleteAssociate(
    ids
)
