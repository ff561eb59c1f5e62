/*
 * Wraps getContractUrl for the id given at construction as a no-argument suspend function.
 */
package cn.selsalia.cargoownerclient.net

internal class GetContractUrlCall(private val id: String) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> {
        return RemoteDataSource.apiService.getContractUrl(id)
    }
}
