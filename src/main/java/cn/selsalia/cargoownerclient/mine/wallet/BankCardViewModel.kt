/*
 * Loads wallet transfer records and the account balance from RemoteDataSource and republishes each
 * result through a shared flow that replays one value, so a collector that subscribes late still
 * gets the latest result. Record queries are tracked by a job so that a newer query replaces an
 * older one, while balance requests are not tracked.
 */
package cn.selsalia.cargoownerclient.mine.wallet

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.mine.wallet.bean.AccountBalanceInfo
import cn.selsalia.cargoownerclient.mine.wallet.bean.FlowRecordBody
import cn.selsalia.cargoownerclient.mine.wallet.bean.FlowRecordResponse
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BankCardViewModel(application: Application) : BaseViewModel(application) {
    val flowRecordResponse =
        MutableSharedFlow<ApiResult<FlowRecordResponse>>(replay = 1)
    val accountBalanceInfo =
        MutableSharedFlow<ApiResult<AccountBalanceInfo>>(replay = 1)
    /**
     * Tracks only the record query. getBalance launches without a handle, so overlapping balance
     * calls can both emit.
     */
    private var recordJob: Job? = null

    fun queryCargoTransferRecord(body: FlowRecordBody) {
        recordJob?.cancel()
        recordJob = viewModelScope.launch {
            // Every emission is forwarded. A new call cancels the previous collection,
            // so only the latest request feeds the replay.
            RemoteDataSource.queryCargoTransferRecord(body).collect {
                flowRecordResponse.emit(it)
            }
        }
    }

    fun getBalance() {
        viewModelScope.launch {
            RemoteDataSource.getBalance().collect {
                accountBalanceInfo.emit(it)
            }
        }
    }
}
