/*
 * Wraps one getComplaintList page as a no-argument suspend function; page number and size are
 * fixed, so another page needs a new instance.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintPageResponse

internal class GetComplaintListCall(private val pageNo: Int, private val pageSize: Int) : suspend () -> BaseResponse<ComplaintPageResponse> {
    override suspend fun invoke(): BaseResponse<ComplaintPageResponse> {
        return RemoteDataSource.apiService.getComplaintList(pageNo, pageSize)
    }
}
