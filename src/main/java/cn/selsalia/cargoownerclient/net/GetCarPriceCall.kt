/*
 * Wraps getCarPrice as a no-argument suspend function whose BaseResponse holds a list of
 * CarPriceInfo.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.CarPriceInfo

internal class GetCarPriceCall : suspend () -> BaseResponse<List<CarPriceInfo>> {
    override suspend fun invoke(): BaseResponse<List<CarPriceInfo>> {
        return RemoteDataSource.apiService.getCarPrice()
    }
}
