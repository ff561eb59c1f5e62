/*
 * Sends an invoice update to RemoteDataSource inside viewModelScope and republishes each ApiResult
 * it yields on a shared flow for observers.
 */
package cn.selsalia.cargoownerclient.mine.invoice

import android.app.Application

import androidx.lifecycle.viewModelScope

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.net.RemoteDataSource

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class InvoiceViewModel(application: Application): BaseViewModel(application) {
    /**
     * With replay = 1, a collector that subscribes after an emission still receives the latest
     * result.
     */
    val updateInvoiceResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)

    fun updateEntInvoice(body: EntInvoiceInfo){
        viewModelScope.launch {
            RemoteDataSource.updateEntInvoice(body).collect {
                updateInvoiceResult.emit(it)
            }
        }
    }
}
