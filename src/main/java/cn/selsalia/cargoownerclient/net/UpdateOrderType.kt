/*
 * Sends the type code and the Int list together to apiService.updateOrderType, returning its
 * response.
 */
package cn.selsalia.cargoownerclient.net

suspend fun updateOrderType(type: Int, body: List<Int>): BaseResponse<Boolean> {
    return RemoteDataSource.apiService.updateOrderType(type, body)
}
