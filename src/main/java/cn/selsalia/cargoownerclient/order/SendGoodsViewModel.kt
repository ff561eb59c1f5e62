/*
 * Drives the send-goods screens. Each public method launches a coroutine in viewModelScope, and
 * most then either collect a RemoteDataSource flow or hand off to a top-level helper that is given
 * this view model. Inline results are turned into an ApiResult and pushed onto one of the shared
 * flows declared at the top, which screens observe instead of getting return values. Success
 * carries the response data, while every inline error carries ERROR, null data, code -1 and a
 * message. cargoSignContractBefore differs: it polls for up to three seconds and emits only once,
 * at the end.
 */
package cn.selsalia.cargoownerclient.order

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.ApiStatus
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.CarPriceInfo
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import cn.selsalia.cargoownerclient.order.bean.FreightUserInfo
import cn.selsalia.cargoownerclient.order.bean.FreightUserResponse
import cn.selsalia.cargoownerclient.order.bean.NotifyMobileResult
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceBody
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceInfo
import cn.selsalia.cargoownerclient.order.bean.OrderDistanceInfoResult
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.order.bean.SendCarBody
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.order.bean.TransportSumInfo
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SendGoodsViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Every result flow replays one item, so a collector that subscribes late or comes back gets
     * the last result at once. A new request replaces that value, and nothing in this class clears
     * it, so a reopened screen still sees the previous outcome.
     */
    val waybillValidInfo = MutableSharedFlow<ApiResult<WaybillValidInfo?>>(replay = 1)
    val orderInfoResult = MutableSharedFlow<ApiResult<OrderInfo?>>(replay = 1)
    val saveOrderResult = MutableSharedFlow<ApiResult<Boolean?>>(replay = 1)
    val singleTransferOrderResult = MutableSharedFlow<ApiResult<Boolean?>>(replay = 1)
    val batchTransferOrderResult = MutableSharedFlow<ApiResult<String?>>(replay = 1)
    val freightUserInfo = MutableSharedFlow<ApiResult<FreightUserResponse?>>(replay = 1)
    val driverList = MutableSharedFlow<ApiResult<List<TransportDriverInfo>?>>(replay = 1)
    val transportListResponse = MutableSharedFlow<ApiResult<WaybillListResponse?>>(replay = 1)
    val transportSumInfo = MutableSharedFlow<ApiResult<TransportSumInfo?>>(replay = 1)
    val batchRevokeResult = MutableSharedFlow<ApiResult<Boolean?>>(replay = 1)
    val sendCar = MutableSharedFlow<ApiResult<Any?>>(replay = 1)
    val enterpriseInfo = MutableSharedFlow<ApiResult<EnterpriseInfo?>>(replay = 1)
    val orderDistanceInfo = MutableSharedFlow<ApiResult<OrderDistanceInfo?>>(replay = 1)
    /**
     * Unlike its neighbours, this flow is not wrapped in ApiResult, and no method in this class
     * emits to it.
     */
    val orderDistanceResult = MutableSharedFlow<OrderDistanceInfoResult>(replay = 1)
    /**
     * Holds the freight user currently chosen on screen, fed only by updateSelectFreightUserInfo,
     * and replayed to each new collector.
     */
    val selectFreightUserInfo = MutableSharedFlow<FreightUserInfo?>(replay = 1)
    var freightUserInfoList = mutableListOf<FreightUserInfo>()
    /**
     * Declared var, so assigning a new flow would leave existing collectors attached to the old
     * one and they would miss later results.
     */
    var contractSignStatus = MutableSharedFlow<ApiResult<ContractSignStatus?>>(replay = 1)
    var manualSignUrl = MutableSharedFlow<ApiResult<String?>>(replay = 1)
    var autoSignResult = MutableSharedFlow<ApiResult<Boolean?>>(replay = 1)
    val autoSignUrl = MutableSharedFlow<ApiResult<String?>>(replay = 1)
    var checkExtraServiceResult = MutableSharedFlow<ApiResult<Boolean?>>(replay = 1)
    var getNotificationMobileResult = MutableSharedFlow<ApiResult<NotifyMobileResult?>>(replay = 1)
    var updateOrderTypeResult = MutableSharedFlow<ApiResult<Boolean?>>(replay = 1)
    val getCarPrice = MutableSharedFlow<ApiResult<List<CarPriceInfo>?>>(replay = 1)

    /**
     * If the flow emits more than once, each response is forwarded in turn, and the last one stays
     * as the replayed value.
     */
    fun waybillBuildValidate() {
        viewModelScope.launch {
            RemoteDataSource.waybillBuildValidate().collect {
                when {
                    it.isSuccess -> {
                        waybillValidInfo.emit(ApiResult(ApiStatus.SUCCESS, it.data))
                    }

                    it.isNetWorkError -> {
                        // On a network error with no data, a fixed message is sent. When data did
                        // arrive, the server's msg is used instead, but the data itself is still
                        // dropped.
                        if (it.data == null) {
                            waybillValidInfo.emit(ApiResult(ApiStatus.ERROR, null, -1, "无网络,请稍后重试"))
                        } else {
                            waybillValidInfo.emit(ApiResult(ApiStatus.ERROR, null, -1, it.msg))
                        }
                    }

                    else -> {
                        waybillValidInfo.emit(ApiResult(ApiStatus.ERROR, null, -1, it.msg))
                    }
                }
            }
        }
    }

    /**
     * Emits nothing itself. It only starts the coroutine and calls fetchOrderDetail with this view
     * model and the id, and the same pattern holds for the other one-line wrappers below.
     */
    fun getOrderDetail(id: Int) {
        viewModelScope.launch {
            fetchOrderDetail(this@SendGoodsViewModel, id)
        }
    }

    fun orderSave(body: OrderInfo) {
        // Builds an OrderSaveBlock and invokes it immediately. The block is not kept, so each save
        // creates a fresh one.
        viewModelScope.launch { OrderSaveBlock(body, this@SendGoodsViewModel)() }
    }

    fun singleTransferOrder(body: OrderInfo) {
        viewModelScope.launch {
            runSingleTransferOrder(body, this@SendGoodsViewModel)
        }
    }

    fun batchTransferOrder(body: OrderInfo) {
        viewModelScope.launch {
            collectBatchTransferOrder(body, this@SendGoodsViewModel)
        }
    }

    fun getFreightUserInfo() {
        viewModelScope.launch {
            RemoteDataSource.getFreightUserInfo().collect {
                when {
                    it.isSuccess -> {
                        freightUserInfo.emit(ApiResult(ApiStatus.SUCCESS, it.data))
                    }

                    it.isNetWorkError -> {
                        // Unlike waybillBuildValidate, a network error here always gets the fixed
                        // message, whatever msg or data came back.
                        freightUserInfo.emit(ApiResult(ApiStatus.ERROR, null, -1, "无网络,请稍后重试"))
                    }

                    else -> {
                        freightUserInfo.emit(
                            ApiResult(
                                ApiStatus.ERROR,
                                null,
                                -1,
                                it.msg
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * emit is a suspend call, so it is wrapped in a coroutine to let non-suspending UI code set
     * the selection.
     */
    fun updateSelectFreightUserInfo(info: FreightUserInfo) {
        viewModelScope.launch {
            selectFreightUserInfo.emit(info)
        }
    }

    fun getOrderTransport(content: String) {
        viewModelScope.launch {
            GetOrderTransportBlock(content, this@SendGoodsViewModel)()
        }
    }

    /**
     * Paging values pass through unchecked, so page numbering and size limits are whatever
     * GetTransportListBlock and the server expect.
     */
    fun getTransportList(id: Int, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            GetTransportListBlock(id, pageNo, pageSize, this@SendGoodsViewModel)()
        }
    }

    fun getTransportSum(id: Int) {
        viewModelScope.launch {
            GetTransportSumBlock(id, this@SendGoodsViewModel)()
        }
    }


    /**
     * Takes the ids of the orders to revoke in one request.
     */
    fun batchRevokeOrder(body: List<Int>) {
        viewModelScope.launch {
            collectBatchRevokeOrder(body, this@SendGoodsViewModel)
        }
    }

    fun sendCar(id: Int, list: List<SendCarBody>) {
        viewModelScope.launch {
            runSendCar(id, list, this@SendGoodsViewModel)
        }
    }

    fun getEnterprise() {
        viewModelScope.launch {
            RemoteDataSource.getEnterprise().collect {
                when {
                    it.isSuccess -> {
                        enterpriseInfo.emit(ApiResult(ApiStatus.SUCCESS, it.data))
                    }

                    it.isNetWorkError -> {
                        enterpriseInfo.emit(ApiResult(ApiStatus.ERROR, null, -1, "无网络,请稍后重试"))
                    }

                    else -> {
                        enterpriseInfo.emit(
                            ApiResult(
                                ApiStatus.ERROR,
                                null,
                                -1,
                                it.msg
                            )
                        )
                    }
                }
            }
        }
    }

    fun getOrderDistanceV2(body: OrderDistanceBody) {
        viewModelScope.launch {
            fetchOrderDistanceV2(this@SendGoodsViewModel, body)
        }
    }

    /**
     * Takes two distance bodies in a single call, both handed to fetchOrderDistance2 in the order
     * given.
     */
    fun getOrderDistance2(
        body: OrderDistanceBody,
        body2: OrderDistanceBody
    ) {
        viewModelScope.launch {
            fetchOrderDistance2(this@SendGoodsViewModel, body, body2)
        }
    }

    // 前置校验
    fun cargoSignContractBefore() {
        viewModelScope.launch {
            // s marks the start of the whole check. time is updated to the arrival moment of each
            // response, and the three-second limit is measured from s to that moment.
            val s = System.currentTimeMillis()
            var time = s
            // This default is what gets emitted if the flow completes without emitting. Its data
            // is null, so the retry loop below is also skipped.
            var res = ApiResult<ContractSignStatus?>(ApiStatus.ERROR, null, -1, "未获取到大框合同前置校验数据")
            // If several values arrive, each overwrites res, so only the last one counts.
            RemoteDataSource.cargoSignContractBefore().collect {
                when {
                    it.isSuccess -> {
                        res = ApiResult(ApiStatus.SUCCESS, it.data)
                        time = System.currentTimeMillis()
                    }

                    it.isNetWorkError -> {
                        res = ApiResult(
                            ApiStatus.ERROR,
                            null,
                            -1,
                            "大框合同网络异常"
                        )
                        time = System.currentTimeMillis()
                    }

                    else -> {
                        res = ApiResult(ApiStatus.ERROR, null, -1, it.msg)
                        time = System.currentTimeMillis()
                    }
                }
            }
            // contractSign 为 3 时,在 3 秒内重复查询
            while (res.data?.contractSign == 3 && time - s < 1000L * 3) {
                // Maps responses exactly as the first query does, so both copies must be changed
                // together.
                RemoteDataSource.cargoSignContractBefore().collect {
                    when {
                        it.isSuccess -> {
                            res = ApiResult(ApiStatus.SUCCESS, it.data)
                            time = System.currentTimeMillis()
                        }

                        it.isNetWorkError -> {
                            res = ApiResult(
                                ApiStatus.ERROR,
                                null,
                                -1,
                                "大框合同网络异常"
                            )
                            time = System.currentTimeMillis()
                        }

                        else -> {
                            res = ApiResult(ApiStatus.ERROR, null, -1, it.msg)
                            time = System.currentTimeMillis()
                        }
                    }
                }
            }
            // The only emission of this method, made after polling has ended, so observers never
            // see the intermediate contractSign 3 results.
            contractSignStatus.emit(
                res
            )
        }
    }

    fun cargoManualSignContract(contractId: String) {
        viewModelScope.launch {
            collectCargoManualSignContract(contractId, this@SendGoodsViewModel)
        }
    }

    fun cargoAutoSignContract(contractId: String) {
        viewModelScope.launch {
            collectCargoAutoSignContract(contractId, this@SendGoodsViewModel)
        }
    }

    /**
     * Its result goes to autoSignUrl, not autoSignResult, so screens waiting for the auto-sign URL
     * must collect autoSignUrl.
     */
    fun beforeAuthSign() {
        viewModelScope.launch {
            RemoteDataSource.beforeAuthSign().collect {
                when {
                    it.isSuccess -> {
                        autoSignUrl.emit(ApiResult(ApiStatus.SUCCESS, it.data))
                    }

                    it.isNetWorkError -> {
                        autoSignUrl.emit(ApiResult(ApiStatus.ERROR, null, -1, "无网络,请稍后重试"))
                    }

                    else -> {
                        autoSignUrl.emit(
                            ApiResult(
                                ApiStatus.ERROR,
                                null,
                                -1,
                                it.msg
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * code and departmentId are passed unchanged to the helper.
     */
    fun checkExtraService(code: String, departmentId: String) {
        viewModelScope.launch {
            collectCheckExtraService(code, departmentId, this@SendGoodsViewModel)
        }
    }

    fun getNotificationMobile() {
        viewModelScope.launch {
            RemoteDataSource.getNotificationMobile().collect {
                when {
                    it.isSuccess -> {
                        getNotificationMobileResult.emit(ApiResult(ApiStatus.SUCCESS, it.data))
                    }

                    it.isNetWorkError -> {
                        // Same mapping as the other inline calls: success keeps the data, a
                        // network error gets the fixed message, and anything else gets the
                        // server's msg.
                        getNotificationMobileResult.emit(
                            ApiResult(
                                ApiStatus.ERROR,
                                null,
                                -1,
                                "无网络,请稍后重试"
                            )
                        )
                    }

                    else -> {
                        getNotificationMobileResult.emit(
                            ApiResult(
                                ApiStatus.ERROR,
                                null,
                                -1,
                                it.msg
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * type and the id list are sent together in one call, so all listed orders are given the same
     * type.
     */
    fun updateOrderType(type: Int, body: List<Int>) {
        viewModelScope.launch {
            runUpdateOrderType(type, body, this@SendGoodsViewModel)
        }
    }
}
