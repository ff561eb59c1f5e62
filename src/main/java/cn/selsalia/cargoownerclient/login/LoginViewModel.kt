/*
 * Runs each login-related RemoteDataSource call in a viewModelScope coroutine and re-emits every
 * ApiResult it yields into a MutableSharedFlow that the screen collects. Each operation has its
 * own flow, except that the SMS code request and the resend both publish to smsCodeFlow. Calls
 * started here are cancelled with the ViewModel's scope.
 */
package cn.selsalia.cargoownerclient.login

import android.app.Application

import androidx.lifecycle.viewModelScope

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.login.bean.LoginBody
import cn.selsalia.cargoownerclient.login.bean.LoginResponse
import cn.selsalia.cargoownerclient.login.bean.PasswordLoginBody
import cn.selsalia.cargoownerclient.login.bean.SmsCodeRequestBody
import cn.selsalia.cargoownerclient.login.captcha.CaptchaCheckIt
import cn.selsalia.cargoownerclient.login.captcha.CaptchaCheckOt
import cn.selsalia.cargoownerclient.login.captcha.CaptchaGetIt
import cn.selsalia.cargoownerclient.login.captcha.CaptchaGetOt
import cn.selsalia.cargoownerclient.net.RemoteDataSource

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * A replay of 1 means a collector that subscribes after a result arrives still receives the
     * latest one.
     */
    val getCodeFlow = MutableSharedFlow<ApiResult<CaptchaGetIt>>(1)

    fun getAsync(body: CaptchaGetOt) {
        viewModelScope.launch {
            RemoteDataSource.getAsync(body).collect { getCodeFlow.emit(it) }
        }
    }

    val checkCodeFlow = MutableSharedFlow<ApiResult<CaptchaCheckIt>>(1)

    fun checkAsync(body: CaptchaCheckOt) {
        viewModelScope.launch {
            RemoteDataSource.checkAsync(body).collect { checkCodeFlow.emit(it) }
        }
    }

    val smsCodeFlow = MutableSharedFlow<ApiResult<Boolean>>(1)

    fun getSmsCode(body: SmsCodeRequestBody) {
        viewModelScope.launch {
            RemoteDataSource.getSmsCode(body).collect { smsCodeFlow.emit(it) }
        }
    }

    /**
     * Passes captchaVerification first and account second to SmsCodeRequestBody, then delegates to
     * the body overload, so its results also land in smsCodeFlow.
     */
    fun getSmsCode(account: String, captchaVerification: String) {
        getSmsCode(SmsCodeRequestBody(captchaVerification, account, 1))
    }

    /**
     * Password login publishes here, while SMS login uses the separate flow below.
     */
    val loginResponseFLow = MutableSharedFlow<ApiResult<LoginResponse>>(1)

    val smsLoginResponseFLow = MutableSharedFlow<ApiResult<LoginResponse>>(1)

    fun login(body: LoginBody) {
        viewModelScope.launch {
            // LoginBody results go to smsLoginResponseFLow, not loginResponseFLow, so SMS-login
            // observers must collect that flow.
            RemoteDataSource.login(body).collect { smsLoginResponseFLow.emit(it) }
        }
    }

    fun loginByPassword(body: PasswordLoginBody) {
        viewModelScope.launch {
            RemoteDataSource.loginByPassword(body).collect { loginResponseFLow.emit(it) }
        }
    }

    val authResultFLow = MutableSharedFlow<ApiResult<String>>(1)

    /**
     * The key is passed unchanged both here and to the resend call below.
     */
    fun getAuthResult(key: String) {
        viewModelScope.launch {
            RemoteDataSource.getAuthResult(key).collect { authResultFLow.emit(it) }
        }
    }

    // Resend results share the SMS code flow
    fun resendAuthSmsCode(key: String) {
        viewModelScope.launch {
            RemoteDataSource.resendSmsCode(key).collect { smsCodeFlow.emit(it) }
        }
    }

}
