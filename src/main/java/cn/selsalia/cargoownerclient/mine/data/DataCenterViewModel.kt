/*
 * Fetches data-centre statistics and the department tree from RemoteDataSource and republishes
 * each result on its own shared flow. Each method launches a coroutine that collects the remote
 * flow and emits every ApiResult into the matching field, so the methods are independent and can
 * be called in any order.
 */
package cn.selsalia.cargoownerclient.mine.data

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Description: 数据中心 ViewModel
 */
class DataCenterViewModel(application: Application) : BaseViewModel(application) {
    /**
     * A replay of 1 gives a late subscriber the most recent result, and each new emission replaces
     * it.
     */
    val waybillData = MutableSharedFlow<ApiResult<WaybillData>>(1)
    val payAmountData = MutableSharedFlow<ApiResult<PayAmountData>>(1)
    val deliveryNumData = MutableSharedFlow<ApiResult<DeliveryNumData>>(1)
    val deptTreeData = MutableSharedFlow<ApiResult<List<DeptInfo>>>(1)

    /**
     * 获取运单信息
     */
    fun getWaybillCount(deptId: String?, startDate: String, endDate: String) {
        // Collection is cancelled when the ViewModel is cleared, and repeated calls run side by
        // side, emitting into the same flow.
        viewModelScope.launch {
            RemoteDataSource.getWaybillCount(deptId = deptId, startDate = startDate, endDate = endDate).collect {
                // emit suspends while a subscriber lags behind the single replay slot.
                waybillData.emit(it)
            }
        }
    }

    /**
     * 获取运费总金额
     */
    fun getPayAmount(date: String, deptId: String?) {
        viewModelScope.launch {
            RemoteDataSource.getPayAmount(date = date, deptId = deptId).collect {
                payAmountData.emit(it)
            }
        }
    }

    /**
     * 获取已配车数
     */
    fun getDeliveryNum(deptId: String?) {
        viewModelScope.launch {
            RemoteDataSource.getDeliveryNum(deptId = deptId).collect {
                deliveryNumData.emit(it)
            }
        }
    }

    /**
     * 加载组织架构树目录
     */
    fun getDeptTreeData() {
        viewModelScope.launch {
            RemoteDataSource.getDeptTreeData().collect {
                deptTreeData.emit(it)
            }
        }
    }
}
