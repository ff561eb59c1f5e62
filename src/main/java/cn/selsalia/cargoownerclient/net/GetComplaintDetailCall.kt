/*
 * Wraps getComplaintDetail as a no-argument suspend function, binding the waybill id once at
 * construction and reusing it on each call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintDetailInfo

internal class GetComplaintDetailCall(private val waybillId: Int) : suspend () -> BaseResponse<ComplaintDetailInfo> {
    override suspend fun invoke(): BaseResponse<ComplaintDetailInfo> {
        return RemoteDataSource.apiService.getComplaintDetail(waybillId)
    }
}
