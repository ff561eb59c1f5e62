/*
 * Fetches the trading hall transport entries from apiService and returns the response unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.trading.TradingHallTransportInfo

suspend fun RemoteDataSource.getTradingHallTransport(): BaseResponse<List<TradingHallTransportInfo>> =
    apiService.getTradingHallTransport()
