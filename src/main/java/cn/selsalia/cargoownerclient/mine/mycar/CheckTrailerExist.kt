/*
 * Looks up whether a trailer number exists remotely, forwarding each result to trailerExistInfo.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.launch

fun MyCarViewModel.checkTrailerExist(number: String) {
    // Cancelled when the ViewModel is cleared.
    viewModelScope.launch {
        RemoteDataSource.checkTrailerExist(number).collect {
            trailerExistInfo.emit(it)
        }
    }
}
