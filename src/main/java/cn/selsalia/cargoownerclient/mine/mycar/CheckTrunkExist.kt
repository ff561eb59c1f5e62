/*
 * Sends number and trunkId to the remote existence check, forwarding each result to
 * trunkExistInfo.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.launch

fun MyCarViewModel.checkTrunkExist(number: String, trunkId: Int) {
    // Each call launches its own coroutine, so results from separate calls may interleave.
    viewModelScope.launch {
        RemoteDataSource.checkTrunkExist(number, trunkId).collect {
            trunkExistInfo.emit(it)
        }
    }
}
