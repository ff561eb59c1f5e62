package cn.selsalia.cargoownerclient.mine.wallet

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.mine.wallet.bean.AccountBalanceInfo
import cn.selsalia.cargoownerclient.mine.wallet.bean.FlowRecordBody
import cn.selsalia.cargoownerclient.mine.wallet.bean.FlowRecordResponse
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BankCardViewModel(application: Application) : BaseViewModel(application) {
    /**
     * replay = 1 keeps the latest result, so a collector that subscribes after the request
     * finishes still gets it.
     */
    val flowRecordResponse =
        MutableSharedFlow<ApiResult<FlowRecordResponse>>(replay = 1)
    val accountBalanceInfo =
        MutableSharedFlow<ApiResult<AccountBalanceInfo>>(replay = 1)

    fun queryCargoTransferRecord(body: FlowRecordBody) {
        viewModelScope.launch {
            // Every emission is forwarded. Repeated calls collect in parallel into the same flow,
            // so the last emission wins the replay.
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
