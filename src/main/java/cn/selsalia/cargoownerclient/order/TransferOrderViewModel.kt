/*
 * Connects the order-transfer network calls to the UI: each method starts a coroutine in
 * viewModelScope, collects the flow from RemoteDataSource and passes every item on to one of three
 * shared flows.
 */
package cn.selsalia.cargoownerclient.order

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.TransferBody
import cn.selsalia.cargoownerclient.order.bean.TransferResultInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TransferOrderViewModel(application: Application) : BaseViewModel(application) {
    /**
     * transferOrder and transferEnd both emit here, so a collector cannot tell which call produced
     * a value; replay = 1 gives the latest result to a late subscriber.
     */
    val baseResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    val transferProgress = MutableSharedFlow<ApiResult<Int>>(replay = 1)
    val transferResult = MutableSharedFlow<ApiResult<List<TransferResultInfo>>>(replay = 1)
    /**
     * Each call launches a new coroutine, so repeated calls run concurrently.
     */
    fun transferOrder(body: TransferBody) {
        viewModelScope.launch {
            RemoteDataSource.transferOrder(body).collect {
                baseResult.emit(it)
            }
        }
    }

    fun transferProgress(id: String) {
        viewModelScope.launch {
            RemoteDataSource.transferProgress(id).collect {
                // Here transferProgress names the property, not this function.
                transferProgress.emit(it)
            }
        }
    }

    fun transferEnd(id: String) {
        viewModelScope.launch {
            RemoteDataSource.transferEnd(id).collect {
                baseResult.emit(it)
            }
        }
    }

    fun transferDetail(body: TransferBody) {
        viewModelScope.launch {
            RemoteDataSource.transferDetail(body).collect {
                transferResult.emit(it)
            }
        }
    }
}
