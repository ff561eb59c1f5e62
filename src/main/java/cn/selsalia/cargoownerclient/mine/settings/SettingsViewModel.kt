/*
 * Relays account-settings requests from the screen to RemoteDataSource and exposes their outcomes
 * as hot flows. Each public method launches a coroutine in viewModelScope, collects the flow
 * returned by the matching RemoteDataSource call and re-emits every ApiResult into one of the
 * shared flows declared below. Because each flow replays one value, a collector that subscribes
 * after a request finishes, or after the view is recreated, still receives the latest result. It
 * also receives a stale result from an earlier call until a new one arrives. Running collections
 * stop when the ViewModel is cleared.
 */
package cn.selsalia.cargoownerclient.mine.settings

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.mine.settings.bean.PasswordBody
import cn.selsalia.cargoownerclient.mine.settings.bean.PayPasswordBody
import cn.selsalia.cargoownerclient.mine.settings.bean.PhoneNumberBody
import cn.selsalia.cargoownerclient.mine.settings.bean.ResetPasswordBody
import cn.selsalia.cargoownerclient.mine.settings.bean.ResetTokenPasswordBody
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SettingsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Every result flow has replay = 1 and no extra buffer, so it keeps only the newest ApiResult.
     * When a source flow emits several values, a late subscriber sees just the last of them, and
     * emit can suspend while an active subscriber has not yet taken the previous value.
     */
    val payPasswordIsNull = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    val checkPayPasswordResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    val setPayPasswordResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    /**
     * Fed by both updatePayPassword and updatePayPasswordBySmsCode, so a collector cannot tell
     * from this flow which of the two produced a value.
     */
    val updatePayPasswordResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    val checkPasswordResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    /**
     * Unlike its neighbours, this carries a String payload, passed through as-is from
     * setOrResetPassword.
     */
    val setPasswordResult = MutableSharedFlow<ApiResult<String>>(replay = 1)
    /**
     * Fed by both updatePassword and updatePasswordByCode, with the same ambiguity as
     * updatePayPasswordResult.
     */
    val updatePasswordResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    val updatePhoneNumberResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    /**
     * Shares its name with the updateAccountAddress method. Kotlin keeps properties and functions
     * apart, so call syntax picks the method and plain access picks this flow.
     */
    val updateAccountAddress = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    val updateAlternatePhoneNumberResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    val exitResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    val logoutResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)
    val customerPhone = MutableSharedFlow<ApiResult<String>>(replay = 1)
    val resetTokenPasswordResult = MutableSharedFlow<ApiResult<Boolean>>(replay = 1)

    /**
     * Nothing cancels an earlier request, so calling any of these methods twice runs both
     * collections in parallel. Their values reach the flow in completion order, and whichever
     * lands last becomes the replayed value.
     */
    fun exit() {
        viewModelScope.launch { RemoteDataSource.exit().collect { exitResult.emit(it) } }
    }

    fun logout() {
        viewModelScope.launch { RemoteDataSource.logout().collect { logoutResult.emit(it) } }
    }

    fun checkPayPasswordIsNull() {
        viewModelScope.launch { RemoteDataSource.checkPayPasswordIsNull().collect { payPasswordIsNull.emit(it) } }
    }

    fun checkPayPassword(payPassword: String) {
        viewModelScope.launch { RemoteDataSource.checkPayPassword(payPassword).collect { checkPayPasswordResult.emit(it) } }
    }

    fun setPayPassword(payPassword: String) {
        viewModelScope.launch { RemoteDataSource.setPayPassword(payPassword).collect { setPayPasswordResult.emit(it) } }
    }

    fun updatePayPassword(body: PayPasswordBody) {
        viewModelScope.launch { RemoteDataSource.updatePayPassword(body).collect { updatePayPasswordResult.emit(it) } }
    }

    fun updatePayPasswordBySmsCode(body: PayPasswordBody) {
        viewModelScope.launch { RemoteDataSource.updatePayPasswordBySmsCode(body).collect { updatePayPasswordResult.emit(it) } }
    }

    fun checkPasswordIsEmpty() {
        viewModelScope.launch { RemoteDataSource.checkPasswordIsEmpty().collect { checkPasswordResult.emit(it) } }
    }

    fun setOrResetPassword(body: ResetPasswordBody) {
        viewModelScope.launch { RemoteDataSource.setOrResetPassword(body).collect { setPasswordResult.emit(it) } }
    }

    fun updatePassword(body: PasswordBody) {
        viewModelScope.launch { RemoteDataSource.updatePassword(body).collect { updatePasswordResult.emit(it) } }
    }

    fun updatePasswordByCode(body: PasswordBody) {
        viewModelScope.launch { RemoteDataSource.updatePasswordByCode(body).collect { updatePasswordResult.emit(it) } }
    }

    fun resetTokenUpdatePassword(body: ResetTokenPasswordBody) {
        viewModelScope.launch { RemoteDataSource.resetTokenUpdatePassword(body).collect { resetTokenPasswordResult.emit(it) } }
    }

    fun updatePhoneNumber(body: PhoneNumberBody) {
        viewModelScope.launch { RemoteDataSource.updatePhoneNumber(body).collect { updatePhoneNumberResult.emit(it) } }
    }

    /**
     * The four arguments are forwarded unchanged and in the same order, and no check is made on
     * them here.
     */
    fun updateAccountAddress(code: String, frequentPlaceCode: String, frequentPlaceName: String, scene: Int) {
        viewModelScope.launch {
            RemoteDataSource.updateAccountAddress(code, frequentPlaceCode, frequentPlaceName, scene)
                .collect { updateAccountAddress.emit(it) }
        }
    }

    fun updateAlternatePhoneNumber(body: PhoneNumberBody) {
        viewModelScope.launch { RemoteDataSource.updateAlternatePhoneNumber(body).collect { updateAlternatePhoneNumberResult.emit(it) } }
    }

    /**
     * Callers that omit contactEnum send "APP_DRIVER". The result lands in customerPhone.
     */
    fun getCustomerPhone(contactEnum: String = "APP_DRIVER") {
        viewModelScope.launch { RemoteDataSource.getCustomerPhone(contactEnum).collect { customerPhone.emit(it) } }
    }

}
