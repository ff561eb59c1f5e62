/*
 * Connects screens to the waybill, order, contract, freeze and payment-check requests. Each public
 * method launches a coroutine in viewModelScope, collects the matching RemoteDataSource flow and
 * pushes each ApiResult into one of the shared flows declared at the top, which screens collect.
 * Every flow replays its latest result (replay 1), so a screen that starts collecting later, for
 * example after a configuration change, receives the last result at once. Some flows are fed by
 * several methods, and a few methods reshape the result or hand collection to a helper before
 * publishing. No method returns a value: callers trigger a request and observe the flow.
 */
package cn.selsalia.cargoownerclient.waybill

import android.app.Application

import androidx.lifecycle.viewModelScope

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.mine.message.bean.WaybillStatusResult
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.OrderListResponse
import cn.selsalia.cargoownerclient.order.bean.PayLimitationBody
import cn.selsalia.cargoownerclient.order.bean.PaymentCheckResult
import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo
import cn.selsalia.cargoownerclient.order.bean.TrunkOnlineInfo
import cn.selsalia.cargoownerclient.order.bean.UploadQualificationBody
import cn.selsalia.cargoownerclient.pay.bean.InvoiceImgInfo
import cn.selsalia.cargoownerclient.pay.bean.UnfreezeBody
import cn.selsalia.cargoownerclient.waybill.bean.ApplyFreezeBody
import cn.selsalia.cargoownerclient.waybill.bean.CargoConfirmBody
import cn.selsalia.cargoownerclient.waybill.bean.CheckBeforeLoadResult
import cn.selsalia.cargoownerclient.waybill.bean.ConfirmArrivedBody
import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus
import cn.selsalia.cargoownerclient.waybill.bean.LoadingBody
import cn.selsalia.cargoownerclient.waybill.bean.TrunkTrailer
import cn.selsalia.cargoownerclient.waybill.bean.UpdateWaybillTrailerBody
import cn.selsalia.cargoownerclient.waybill.bean.UploadWaybillPictureBody
import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureResponse
import cn.selsalia.cargoownerclient.waybill.bean.WaybillStatusBody
import cn.selsalia.cargoownerclient.waybill.bean.WaybillTrack

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Coroutines started here live in viewModelScope, so clearing the ViewModel cancels any request
 * collection still in progress.
 */
class WayBillViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Shared by getWaybillPage, getPaymentPage and getFreezeWaybill. Whichever request finishes
     * last becomes the replayed value, and a collector cannot tell from the value alone which
     * query produced it.
     */
    val waybillListResponse = MutableSharedFlow<ApiResult<WaybillListResponse>>(1)

    /**
     * Fed only by getAbnormalWaybill, so abnormal lists never overwrite the replayed value in
     * waybillListResponse.
     */
    val abnormalWaybillResponse = MutableSharedFlow<ApiResult<WaybillListResponse>>(1)

    val waybillInfo = MutableSharedFlow<ApiResult<WaybillInfo>>(1)

    val checkBeforeLoadingResult = MutableSharedFlow<ApiResult<CheckBeforeLoadResult>>(1)

    val confirmLoadingResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    val waybillArrivedResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    /**
     * Typed Int, unlike the Boolean outcomes around it; it carries whatever Int the change-record
     * request returns.
     */
    val createWaybillChangeRecord = MutableSharedFlow<ApiResult<Int>>(1)

    val updateWaybillStatus = MutableSharedFlow<ApiResult<Boolean>>(1)

    val waybillChangeRecord = MutableSharedFlow<ApiResult<List<WaybillChangeRecord>>>(1)

    val uploadWaybillPicture = MutableSharedFlow<ApiResult<Boolean>>(1)

    val contractSignStatus = MutableSharedFlow<ApiResult<ContractSignStatus>>(1)

    val contractUrl = MutableSharedFlow<ApiResult<String>>(1)

    val autoSignContractResult = MutableSharedFlow<ApiResult<Boolean>>(1)
    /**
     * Nullable because beforeAuthSign publishes Success(null) when the response map has no
     * oauthUrl entry.
     */
    val autoSignUrl = MutableSharedFlow<ApiResult<String?>>(1)

    val waybillPictureResponse = MutableSharedFlow<ApiResult<WaybillPictureResponse>>(1)

    val deleteWaybillResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    val orderRoutPath = MutableSharedFlow<ApiResult<List<WaybillTrack>>>(1)

    val waybillContractUrl = MutableSharedFlow<ApiResult<String>>(1)

    val invoiceImgInfo = MutableSharedFlow<ApiResult<List<InvoiceImgInfo>>>(1)

    val orderList = MutableSharedFlow<ApiResult<OrderListResponse>>(1)

    val closeOrderResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    /**
     * Receives only the date part from getSystemDate, never a Failure.
     */
    val systemDate = MutableSharedFlow<ApiResult<String>>(1)

    val cargoConfirmResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    val trunkOnlineInfo = MutableSharedFlow<ApiResult<TrunkOnlineInfo>>(1)

    val applyFreezeResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    val unfreezeResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    val checkQualificationResponse = MutableSharedFlow<ApiResult<Boolean>>(1)

    val checkOverPayResponse = MutableSharedFlow<ApiResult<Boolean>>(1)

    val uploadQualificationResponse = MutableSharedFlow<ApiResult<Boolean>>(1)

    val checkPaymentLimitResponse =
        MutableSharedFlow<ApiResult<PaymentCheckResult>>(1)

    val getWaybillMessageStatusResponse =
        MutableSharedFlow<ApiResult<WaybillStatusResult>>(1)

    /**
     * Declared var, like manualSyncResult. Assigning a new flow replaces the object, and
     * collectors still attached to the old instance stop receiving results.
     */
    var checkExtraServiceResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    val trailerListResult = MutableSharedFlow<ApiResult<List<TrunkTrailer>>>(1)

    val uploadWaybillTrailerResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    var manualSyncResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    fun getWaybillPage(
        pageNo: Int, pageSize: Int, content: String, queryView: String,
        status: Int? = null
    ) {
        // Each call starts its own coroutine and none cancels an earlier one. With quick paging,
        // two requests can be in flight, and their results reach waybillListResponse in completion
        // order, not call order.
        viewModelScope.launch {
            RemoteDataSource.getWaybillPage(pageNo, pageSize, content, queryView, status).collect {
                // With no extra buffer, emit suspends while a slow collector has not yet taken the
                // replayed value. The collect loop waits with it instead of dropping results.
                waybillListResponse.emit(it)
            }
        }
    }

    fun getPaymentPage(
        pageNo: Int,
        pageSize: Int
    ) {
        viewModelScope.launch {
            RemoteDataSource.getPaymentPage(pageNo, pageSize).collect {
                // Payment pages land in the same flow as waybill pages, so a screen that triggers
                // both shows whichever response arrived last.
                waybillListResponse.emit(it)
            }
        }
    }

    fun getAbnormalWaybill(
        pageNo: Int,
        pageSize: Int,
        abnormalType: Int,
        content: String
    ) {
        viewModelScope.launch {
            RemoteDataSource.getAbnormalWaybill(pageNo, pageSize, abnormalType, content).collect {
                abnormalWaybillResponse.emit(it)
            }
        }
    }

    fun getFreezeWaybill(
        pageNo: Int, pageSize: Int, freezeAuditStatus: Int
    ) {
        viewModelScope.launch {
            // freezeAuditStatus is passed through unchanged; results share waybillListResponse
            // with the other list queries.
            RemoteDataSource.getFreezeWaybill(pageNo, pageSize, freezeAuditStatus).collect {
                waybillListResponse.emit(it)
            }
        }
    }

    /**
     * waybillInfo replays the last detail loaded. A collector that attaches before this request
     * emits first receives the previous waybill's result.
     */
    fun getWaybillInfo(id: Int) {
        viewModelScope.launch {
            RemoteDataSource.getWaybillInfo(id).collect {
                waybillInfo.emit(it)
            }
        }
    }

    fun cargoConfirm(body: CargoConfirmBody) {
        viewModelScope.launch {
            RemoteDataSource.cargoConfirm(body).collect {
                cargoConfirmResult.emit(it)
            }
        }
    }

    fun confirmLoading(
        id: Int, body: LoadingBody
    ) {
        viewModelScope.launch {
            RemoteDataSource.confirmLoading(id, body).collect {
                confirmLoadingResult.emit(it)
            }
        }
    }

    /**
     * Nothing here ties this check to confirmLoading; whether to continue is decided by whoever
     * reads checkBeforeLoadingResult.
     */
    fun checkBeforeLoading(id: Int) {
        viewModelScope.launch {
            RemoteDataSource.checkBeforeLoading(id).collect {
                checkBeforeLoadingResult.emit(it)
            }
        }
    }

    /**
     * mark defaults to true but is nullable, so an explicit null reaches
     * RemoteDataSource.deleteWaybill unchanged.
     */
    fun deleteWaybill(
        id: Int, mark: Boolean? = true
    ) {
        viewModelScope.launch {
            RemoteDataSource.deleteWaybill(id, mark).collect {
                deleteWaybillResult.emit(it)
            }
        }
    }

    fun waybillArrived(id: Int, body: ConfirmArrivedBody) {
        viewModelScope.launch {
            RemoteDataSource.waybillArrived(id, body).collect {
                waybillArrivedResult.emit(it)
            }
        }
    }

    fun createChangeRecord(body: WaybillChangeRecord) {
        viewModelScope.launch {
            RemoteDataSource.createChangeRecord(body).collect {
                createWaybillChangeRecord.emit(it)
            }
        }
    }

    fun updateWaybillStatus(body: WaybillStatusBody) {
        viewModelScope.launch {
            RemoteDataSource.updateWaybillStatus(body).collect {
                updateWaybillStatus.emit(it)
            }
        }
    }

    fun getWaybillChangeRecords(waybillId: Int) {
        viewModelScope.launch {
            RemoteDataSource.getWaybillChangeRecords(waybillId).collect {
                waybillChangeRecord.emit(it)
            }
        }
    }

    fun uploadWaybillPicture(body: UploadWaybillPictureBody) {
        viewModelScope.launch {
            RemoteDataSource.uploadWaybillPicture(body).collect {
                uploadWaybillPicture.emit(it)
            }
        }
    }

    fun getWaybillPicture(id: Int) {
        viewModelScope.launch {
            RemoteDataSource.getWaybillPicture(id).collect {
                waybillPictureResponse.emit(it)
            }
        }
    }

    fun getOrderRoutePath(waybillId: Int) {
        viewModelScope.launch {
            RemoteDataSource.getOrderRoutePath(waybillId).collect {
                orderRoutPath.emit(it)
            }
        }
    }

    fun getSignContractStatus(
        businessId: Int,
        type: String
    ) {
        viewModelScope.launch {
            RemoteDataSource.getSignContractStatus(businessId, type).collect {
                contractSignStatus.emit(it)
            }
        }
    }

    /**
     * The result is published to contractUrl, separate from the contractSignStatus flow filled by
     * getSignContractStatus.
     */
    fun signContract(
        businessId: Int,
        contractId: String,
        type: String
    ) {
        viewModelScope.launch {
            RemoteDataSource.signContract(businessId, contractId, type).collect {
                contractUrl.emit(it)
            }
        }
    }

    fun autoSignContract(
        businessId: Int, contractId: String, type: String
    ) {
        viewModelScope.launch {
            RemoteDataSource.autoSignContract(businessId, contractId, type).collect {
                autoSignContractResult.emit(it)
            }
        }
    }

    fun beforeAuthSign() {
        viewModelScope.launch {
            RemoteDataSource.beforeAuthSign().collect {
                // The success payload is treated as a string map and only its oauthUrl entry is
                // forwarded. A missing key yields Success(null) rather than a Failure.
                if (it is ApiResult.Success) {
                    // tryEmit never suspends. It stores the value unless a collector is still
                    // behind, in which case it returns false, and that return value is not checked
                    // here.
                    autoSignUrl.tryEmit(
                        ApiResult.Success((it.data as MutableMap<String, String>)["oauthUrl"]))
                } else if (it is ApiResult.Failure) {
                    autoSignUrl.tryEmit(ApiResult.Failure(it.errorMsg))
                } else {
                    // Any result that is neither Success nor Failure becomes a Failure with a
                    // fixed message, so collectors of autoSignUrl only ever see these two kinds.
                    autoSignUrl.tryEmit(ApiResult.Failure("自动授权失败"))
                }
            }
        }
    }

    /**
     * Publishes to waybillContractUrl, which is separate from contractUrl, so a signing URL and a
     * contract-view URL never overwrite each other.
     */
    fun getContractUrl(
        id: String
    ) {
        viewModelScope.launch {
            RemoteDataSource.getContractUrl(id).collect {
                waybillContractUrl.emit(it)
            }
        }
    }

    fun getInvoiceImg(
        waybillId: Int
    ) {
        viewModelScope.launch {
            RemoteDataSource.getInvoiceImg(waybillId).collect {
                invoiceImgInfo.emit(it)
            }
        }
    }

    fun getOrderPage(
        pageNo: Int, pageSize: Int, content: String, status: Int?,
        isExSync: Boolean? = null, convert: Boolean? = null,
        multipleAddressesMark: Boolean? = null
    ) {
        // the page together with the system date, published before the list (the countdowns count from it)
        viewModelScope.launch {
            // A fresh OrderPageLoader is built per call from all query arguments plus this
            // ViewModel. The optional flags stay null unless the caller sets them, and load() is
            // called inside the coroutine launched above, so overlapping calls each run their own
            // loader.
            OrderPageLoader(
                pageNo, pageSize, content, status, isExSync, convert, multipleAddressesMark, this@WayBillViewModel
            ).load()
        }
    }

    fun getSystemDate() {
        viewModelScope.launch {
            RemoteDataSource.getSystemDate()
                .collect {
                    // Only Success results are published; a Failure is dropped, so no error
                    // reaches systemDate for this call. In the 19-character format the space sits
                    // at index 10, so substring(0, 10) keeps exactly the ten date characters.
                    if (it is ApiResult.Success) {
                        // The date comes as "yyyy-MM-dd HH:mm:ss"; a missing date gives Success(null).
                        val date = it.data
                        // Keep only the date part before the time
                        systemDate.tryEmit(
                            ApiResult.Success(date?.substring(0, date.indexOf(' ')))
                        )
                    }
                }
        }
    }

    /** The whole "yyyy-MM-dd HH:mm:ss", which the order detail's countdown counts from. */
    fun getSystemDate_2() {
        viewModelScope.launch {
            // Collection is handed to a SystemDateCollector bound to this ViewModel instead of a
            // lambda; it runs inside this coroutine, so it stops when viewModelScope is cancelled.
            RemoteDataSource.getSystemDate().collect(SystemDateCollector(this@WayBillViewModel))
        }
    }

    fun closeOrder(
        id: Int
    ) {
        // closeOrderResult is filled from any screen's call, so a replayed true may belong to an
        // earlier close.
        viewModelScope.launch {
            RemoteDataSource.closeOrder(id).collect {
                closeOrderResult.emit(it)
            }
        }
    }

    fun checkVehicleExist(
        body: TransportTrunkInfo
    ) {
        // The result goes to trunkOnlineInfo as a TrunkOnlineInfo, not a plain Boolean.
        viewModelScope.launch {
            RemoteDataSource.checkVehicleExist(body).collect {
                trunkOnlineInfo.emit(it)
            }
        }
    }

    fun applyFreeze(
        body: ApplyFreezeBody
    ) {
        viewModelScope.launch {
            RemoteDataSource.applyFreeze(body).collect {
                applyFreezeResult.emit(it)
            }
        }
    }

    fun unFreeze(
        body: UnfreezeBody
    ) {
        viewModelScope.launch {
            RemoteDataSource.unFreeze(body).collect {
                unfreezeResult.emit(it)
            }
        }
    }

    fun checkQualification(
        trunkId: String, userId: Int
    ) {
        viewModelScope.launch {
            RemoteDataSource.checkQualification(trunkId, userId).collect {
                checkQualificationResponse.emit(it)
            }
        }
    }

    fun checkOverPay() {
        viewModelScope.launch {
            RemoteDataSource.checkOverPay().collect {
                // Uses tryEmit where most methods use emit. The request flow is never held back,
                // but a result is not stored if a collector has yet to take the previous one.
                checkOverPayResponse.tryEmit(it)
            }
        }
    }

    fun uploadQualificationInfo(
        body: UploadQualificationBody
    ) {
        viewModelScope.launch {
            RemoteDataSource.uploadQualificationInfo(body).collect {
                uploadQualificationResponse.emit(it)
            }
        }
    }

    /**
     * The only check here that publishes a structured PaymentCheckResult instead of a Boolean.
     */
    fun checkPaymentLimit(
        body: PayLimitationBody
    ) {
        viewModelScope.launch {
            RemoteDataSource.checkPaymentLimit(body).collect {
                checkPaymentLimitResponse.emit(it)
            }
        }
    }

    fun getWayBillMessageStatus(
        waybillId: Int
    ) {
        // The result goes to getWaybillMessageStatusResponse, whose name mirrors the method's.
        viewModelScope.launch {
            RemoteDataSource.getWayBillMessageStatus(waybillId).collect {
                getWaybillMessageStatusResponse.emit(it)
            }
        }
    }

    fun getDriverTrunkTrailers(
        driverId: Int, trunkId: Int
    ) {
        // Both ids go to the request together; the trailer list replaces the previous one in
        // trailerListResult.
        viewModelScope.launch {
            RemoteDataSource.getDriverTrunkTrailers(driverId, trunkId).collect {
                trailerListResult.emit(it)
            }
        }
    }

    fun updateWaybillTrailer(
        body: UpdateWaybillTrailerBody
    ) {
        // The result goes to uploadWaybillTrailerResult, whose name differs from the method's.
        viewModelScope.launch {
            RemoteDataSource.updateWaybillTrailer(body).collect {
                uploadWaybillTrailerResult.emit(it)
            }
        }
    }

    fun checkExtraService(
        code: String, departmentId: String
    ) {
        // Emits into whatever flow checkExtraServiceResult holds at the time of the emit, since
        // the property is var.
        viewModelScope.launch {
            RemoteDataSource.checkExtraService(code, departmentId).collect {
                checkExtraServiceResult.emit(it)
            }
        }
    }

    fun manualSyncCost(
        waybillIds: List<Int>
    ) {
        // The whole id list is passed in one call, and each result published is a single Boolean,
        // not one per id.
        viewModelScope.launch {
            RemoteDataSource.manualSyncCost(waybillIds).collect {
                manualSyncResult.emit(it)
            }
        }
    }
}
