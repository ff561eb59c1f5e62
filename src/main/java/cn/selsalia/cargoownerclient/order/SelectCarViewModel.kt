/*
 * Holds the drivers chosen for an order and pushes driver-list updates to collectors through a
 * shared flow.
 */
package cn.selsalia.cargoownerclient.order

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SelectCarViewModel(application: Application) : BaseViewModel(application) {

    //已选的车辆
    val selectDriverList: MutableList<TransportDriverInfo> = mutableListOf()
    /**
     * A replay of one lets a late collector still get the last list.
     */
    val selectDriverListFlow = MutableSharedFlow<List<TransportDriverInfo>>(1)

    fun updateDriverList(list:MutableList<TransportDriverInfo>) {
        // Runs in viewModelScope, and selectDriverList stays unchanged.
        viewModelScope.launch { selectDriverListFlow.emit(list) }
    }

}
