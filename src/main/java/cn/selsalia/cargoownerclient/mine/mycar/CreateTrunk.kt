/*
 * Sends a TrunkDetailInfo to the remote create call, forwarding each result to createTrunkResult.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.launch

fun MyCarViewModel.createTrunk(body: TrunkDetailInfo) {
    viewModelScope.launch {
        RemoteDataSource.createTrunk(body).collect {
            // The label targets the ViewModel receiver, not the launch block's CoroutineScope.
            this@createTrunk.createTrunkResult.emit(it)
        }
    }
}
