/*
 * Wraps getBannerList as a no-argument suspend function that sends the request body fixed at
 * construction.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.index.bean.BannerInfo
import cn.selsalia.cargoownerclient.index.bean.BannerRequestBody

/**
 * Every invocation reuses this same body.
 */
internal class GetBannerListCall(private val body: BannerRequestBody) : suspend () -> BaseResponse<List<BannerInfo>> {
    override suspend fun invoke(): BaseResponse<List<BannerInfo>> {
        return RemoteDataSource.apiService.getBannerList(body)
    }
}
