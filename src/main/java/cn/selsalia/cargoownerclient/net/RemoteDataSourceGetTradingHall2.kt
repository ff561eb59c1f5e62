/*
 * Fetches the trading hall's goods source list from apiService.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.trading.GoodsSourceInfo

suspend fun RemoteDataSource.getTradingHall(): BaseResponse<List<GoodsSourceInfo>> =
    apiService.getTradingHall()
