/*
 * Bridges the payment and invoice screens to RemoteDataSource. Each public method starts a
 * coroutine in viewModelScope, collects the Flow of ApiResult values from the matching
 * RemoteDataSource call, and re-emits every value into one MutableSharedFlow field per request
 * kind. The UI collects those fields rather than return values, since every method returns Unit.
 * Every field replays one value, so a collector that subscribes late, for example after a
 * configuration change, still receives the most recent result. Requests share no state and can be
 * made in any order.
 */
package cn.selsalia.cargoownerclient.pay

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.pay.bean.ApplyInvoiceBody
import cn.selsalia.cargoownerclient.pay.bean.ApplyPayInfo
import cn.selsalia.cargoownerclient.pay.bean.CancelApplyInvoiceBody
import cn.selsalia.cargoownerclient.pay.bean.InvoiceAddress
import cn.selsalia.cargoownerclient.pay.bean.InvoiceInfo
import cn.selsalia.cargoownerclient.pay.bean.PayBody
import cn.selsalia.cargoownerclient.pay.bean.QueryPayBody
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Extends BaseViewModel, so an Application must be supplied at construction, and all launched work
 * is cancelled when the ViewModel is cleared.
 */
class PayViewModel(application: Application) : BaseViewModel(application) {

    //申请支付
    val applyPay = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)

    //确认支付
    val confirmPay = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)

    //第二次支付货款
    val againPay = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)

    //申请支付信息
    val applyPayInfo = MutableSharedFlow<ApiResult<ApplyPayInfo>>(replay = 1)

    //支付货款信息
    val payInfo = MutableSharedFlow<ApiResult<ApplyPayInfo>>(replay = 1)


    //第二次支付货款信息
    val payAgainInfo = MutableSharedFlow<ApiResult<ApplyPayInfo>>(replay = 1)

    //取消支付货款
    val cancelPay = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)

    //重新提交货款审核信息
    val resubmitForReview = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)

    //申请发票
    val applyInvoice = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)

    //取消申请发票
    val cancelInvoiceApply = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)

    //查询发票信息
    val invoiceInfo = MutableSharedFlow<ApiResult<InvoiceInfo>>(replay = 1)

    //查询发票寄送地址
    val invoiceAddressList = MutableSharedFlow<ApiResult<List<InvoiceAddress>>>(replay = 1)

    /**
     * 申请支付货款
     */
    fun applyPay(ids: List<Int>) {
        // Each call launches a new coroutine, so two quick calls run concurrently, and the
        // replayed value is whichever result arrived last.
        viewModelScope.launch {
            RemoteDataSource.applyPay(ids).collect { applyPay.emit(it) }
        }
    }

    /**
     * 确认支付
     */
    fun confirmPay(body: PayBody) {
        viewModelScope.launch {
            RemoteDataSource.confirmPay(body).collect { confirmPay.emit(it) }
        }
    }

    /**
     * 第二次申请支付货款
     */
    fun againPay(body: PayBody) {
        viewModelScope.launch {
            RemoteDataSource.againPay(body).collect { againPay.emit(it) }
        }
    }

    /**
     * 查询申请支付货款
     */
    fun queryApplyPayList(ids: List<Int>) {
        viewModelScope.launch {
            // Results land in applyPayInfo, not in a field named after this method.
            RemoteDataSource.queryApplyPayList(ids).collect { applyPayInfo.emit(it) }
        }
    }

    /**
     * 支付货款信息
     */
    fun queryPayInfo(body: QueryPayBody) {
        viewModelScope.launch {
            // payInfo and payAgainInfo share the ApplyPayInfo type but stay separate, so first and
            // second payment details never overwrite each other.
            RemoteDataSource.queryPayInfo(body).collect { payInfo.emit(it) }
        }
    }

    /**
     * 第二次货款信息
     */
    fun queryAgainPayInfo(body: QueryPayBody) {
        viewModelScope.launch {
            RemoteDataSource.queryAgainPayInfo(body).collect { payAgainInfo.emit(it) }
        }
    }

    /**
     * 取消支付货款
     */
    fun cancelPay(id: Int) {
        viewModelScope.launch {
            RemoteDataSource.cancelPay(id).collect { cancelPay.emit(it) }
        }
    }

    /**
     * 重新提交货款审核信息
     */
    fun resubmitForReview(waybillId: Int) {
        viewModelScope.launch {
            RemoteDataSource.resubmitForReview(waybillId).collect { resubmitForReview.emit(it) }
        }
    }

    /**
     * 申请发票
     */
    fun applyInvoice(body: ApplyInvoiceBody) {
        viewModelScope.launch {
            RemoteDataSource.applyInvoice(body).collect { applyInvoice.emit(it) }
        }
    }

    /**
     * 取消申请发票
     */
    fun cancelApplyInvoice(body: CancelApplyInvoiceBody) {
        viewModelScope.launch {
            // Emits into cancelInvoiceApply, whose name differs from the method name.
            RemoteDataSource.cancelApplyInvoice(body).collect { cancelInvoiceApply.emit(it) }
        }
    }

    /**
     * 查询发票信息
     */
    fun getInvoiceInfo(waybillId: List<Int>) {
        viewModelScope.launch {
            // The list of waybill ids is passed through unchanged, and an empty list is not
            // checked here.
            RemoteDataSource.getInvoiceInfo(waybillId).collect { invoiceInfo.emit(it) }
        }
    }

    /**
     * 发票寄送地址
     */
    fun getInvoiceAddress() {
        viewModelScope.launch {
            // Takes no arguments, and the address list arrives in invoiceAddressList.
            RemoteDataSource.getInvoiceAddress().collect { invoiceAddressList.emit(it) }
        }
    }
}
