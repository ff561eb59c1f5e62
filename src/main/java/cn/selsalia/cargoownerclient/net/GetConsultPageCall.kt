/*
 * Wraps one getConsultPage page as a no-argument suspend function; page number and size are fixed,
 * so another page needs a new instance.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.suggestion.bean.ConsultPageResponse

internal class GetConsultPageCall(private val pageNo: Int, private val pageSize: Int) : suspend () -> BaseResponse<ConsultPageResponse> {
    override suspend fun invoke(): BaseResponse<ConsultPageResponse> {
        return RemoteDataSource.apiService.getConsultPage(pageNo, pageSize)
    }
}
