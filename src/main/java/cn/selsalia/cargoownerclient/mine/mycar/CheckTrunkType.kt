/*
 * Sends a trunk type to the remote check and forwards each result to isTractor.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.launch

fun MyCarViewModel.checkTrunkType(trunkType: String) {
    // Cancelled when the ViewModel is cleared.
    viewModelScope.launch {
        RemoteDataSource.checkTrunkType(trunkType).collect {
            isTractor.emit(it)
        }
    }
}
