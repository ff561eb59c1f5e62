/*
 * Wraps getCustomerPhone as a no-argument suspend function that passes the stored contactEnum
 * string.
 */
package cn.selsalia.cargoownerclient.net

internal class GetCustomerPhoneCall(private val contactEnum: String) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> {
        return RemoteDataSource.apiService.getCustomerPhone(contactEnum)
    }
}
