/*
 * Wraps getBalance as a no-argument suspend function, so an instance can be called directly or
 * passed wherever that function type is expected.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.wallet.bean.AccountBalanceInfo

internal class GetBalanceCall : suspend () -> BaseResponse<AccountBalanceInfo> {
    override suspend fun invoke(): BaseResponse<AccountBalanceInfo> {
        return RemoteDataSource.apiService.getBalance()
    }
}
