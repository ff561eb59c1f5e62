/*
 * Fills in prices on a driver list from a car price list, then publishes both results to the view
 * model. Prices are written into the driver result's own objects, so the driver list it emits
 * already carries them.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.CarPriceInfo
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo

class OrderTransportCombiner(private val model: SendGoodsViewModel) {
    suspend operator fun invoke(
        result: ApiResult<List<TransportDriverInfo>>,
        result1: ApiResult<List<CarPriceInfo>>
    ) {
        if (result.data != null) {
            for (driverInfo in result.data!!) {
                if (driverInfo.capacityTrunks != null) {
                    for (transportCTInfo in driverInfo.capacityTrunks!!) {
                        if (transportCTInfo.defaultTrunk == true) {
                            // The price is the kmMax of the first car price entry with the same
                            // boardLength. For example, a default trunk with boardLength 9.6 and
                            // an entry with boardLength 9.6 and kmMax 12.0 gets 12.0. With no
                            // match, or with no price data, it gets 0.0. Non-default trunks keep
                            // their value.
                            transportCTInfo.carPrice = result1.data?.firstOrNull {//计算价格
                                it.boardLength == transportCTInfo.boardLength
                            }?.kmMax ?: 0.0
                            if (transportCTInfo.trailerList != null) {
                                for (trailerLengthInfo in transportCTInfo.trailerList!!) {
                                    if (trailerLengthInfo.defaultTrailer == true) {
                                        // Default trailers are matched on the enclosing trunk's
                                        // boardLength, so they get the same price as that trunk.
                                        trailerLengthInfo.carPrice = result1.data?.firstOrNull {
                                            it.boardLength == transportCTInfo.boardLength
                                        }?.kmMax ?: 0.0
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Car prices are emitted before the driver list, and both are emitted even when either
        // result has null data.
        model.getCarPrice.emit(result1)//车价
        model.driverList.emit(result)//司机列表
    }
}
