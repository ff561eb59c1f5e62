/*
 * Bridges RemoteDataSource driver and truck requests to the UI: each public method launches a
 * coroutine in viewModelScope, collects the repository flow and re-emits every ApiResult into its
 * own shared flow. Callers fire a request, then observe the matching flow for the outcome.
 * Repeated calls to one method all emit into the same flow, so results can arrive out of call
 * order. Collection stops when the ViewModel is cleared.
 */
package cn.selsalia.cargoownerclient.mine.driver

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.mine.driver.bean.AssociateDriverBody
import cn.selsalia.cargoownerclient.mine.driver.bean.DriverResponse
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DriverResourceViewModel(application: Application) : BaseViewModel(application) {
    /**
     * A replay of 1 keeps the latest result, so a collector that subscribes after the emission,
     * such as after a rotation, still receives it.
     */
    val driverList = MutableSharedFlow<ApiResult<DriverResponse>>(1)
    val associateResult = MutableSharedFlow<ApiResult<Int>>(1)
    val deleteAssociateResult = MutableSharedFlow<ApiResult<Boolean>>(1)
    val identityAndDriverInfo = MutableSharedFlow<ApiResult<List<DriverInfo>>>(1)
    val trunkInfoList = MutableSharedFlow<ApiResult<List<TrunkDetailInfo>>>(1)



    /**
     * Arguments pass through unchanged, so paging and filtering are left to RemoteDataSource.
     */
    fun getDriverList(model:String,pageNo: Int, pageSize: Int, textContent: String) {
        viewModelScope.launch {
            RemoteDataSource.getDriverList(model,pageNo, pageSize, textContent)
                .collect { driverList.emit(it) }
        }
    }

    fun queryDriver(content: String) {
        viewModelScope.launch {
            RemoteDataSource.queryDriver(content)
                .collect { identityAndDriverInfo.emit(it) }
        }
    }

    fun associateDriver(body: AssociateDriverBody) {
        viewModelScope.launch {
            RemoteDataSource.associateDriver(body)
                .collect { associateResult.emit(it) }
        }
    }

    fun deleteAssociate(ids: String) {
        viewModelScope.launch {
            RemoteDataSource.deleteAssociate(ids)
                .collect { deleteAssociateResult.emit(it) }
        }
    }

    fun selectTrunkAndTrailerByDriverId(driverId: Int) {
        viewModelScope.launch {
            RemoteDataSource.selectTrunkAndTrailerByDriverId(driverId)
                .collect { trunkInfoList.emit(it) }
        }

    }



}
