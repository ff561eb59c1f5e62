/*
 * Requests remote deletion of the trunk with the given id, forwarding each result to
 * deleteTrunkResult.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.launch

fun MyCarViewModel.deleteTrunk(id: Int) {
    viewModelScope.launch {
        RemoteDataSource.deleteTrunk(id).collect {
            this@deleteTrunk.deleteTrunkResult.emit(it)
        }
    }
}
