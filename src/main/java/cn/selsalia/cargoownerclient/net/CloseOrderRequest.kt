/*
 * Suspends while the API service closes the order with this id.
 */
package cn.selsalia.cargoownerclient.net

internal suspend fun closeOrderRequest(
    id: Int
) = RemoteDataSource.apiService.closeOrder(
    id
)
