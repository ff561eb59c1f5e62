/*
 * Fetches the remote driver list for the given content string and forwards each result to
 * driverList.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.launch

fun MyCarViewModel.getDriverList(content: String) {
    viewModelScope.launch {
        RemoteDataSource.getDriverList(content).collect {
            this@getDriverList.driverList.emit(it)
        }
    }
}
