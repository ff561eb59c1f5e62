/*
 * Supplies the trading hall screen with three result streams: order messages, goods sources and
 * transport capacity. Each fetch method launches a coroutine in viewModelScope, collects the
 * matching RemoteDataSource flow and re-emits every ApiResult into its shared flow. Because every
 * flow has replay = 1, a collector that subscribes after a fetch still gets the latest result.
 * Calling a fetch method again starts another collection alongside any earlier one.
 */
package cn.selsalia.cargoownerclient.trading

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 交易大厅数据
 */
class TradingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 订单消息
     */
    val orderMessageList = MutableSharedFlow<ApiResult<List<String>>>(replay = 1)

    /**
     * 交易大厅列表
     */
    val goodsSourceInfoList = MutableSharedFlow<ApiResult<List<GoodsSourceInfo>>>(replay = 1)

    /**
     * 交易大厅运力列表
     */
    val tradingHallTransportInfoList =
        MutableSharedFlow<ApiResult<List<TradingHallTransportInfo>>>(replay = 1)

    fun getOrderMessage() {
        // The collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            RemoteDataSource.getOrderMessage().collect {
                orderMessageList.emit(it)
            }
        }
    }

    fun getTradingHall() {
        viewModelScope.launch {
            RemoteDataSource.getTradingHall().collect {
                goodsSourceInfoList.emit(it)
            }
        }
    }

    fun getTradingHallTransport() {
        viewModelScope.launch {
            RemoteDataSource.getTradingHallTransport().collect {
                tradingHallTransportInfoList.emit(it)
            }
        }
    }

}
