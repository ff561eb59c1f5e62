/*
 * Turns each screen request for identity, driver, document OCR and enterprise data into a
 * coroutine that collects a RemoteDataSource flow and forwards every ApiResult it yields into a
 * matching shared flow for observers. Every shared flow keeps one replayed value, so a screen that
 * starts collecting after the call finished still receives the latest result. The OCR methods
 * first pass each result through showOrcToast and only then emit it. Calls do not depend on one
 * another and share no state beyond these flows, except that identityInfo is fed by two different
 * requests.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.mine.authentication.bean.BusinessLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody
import cn.selsalia.cargoownerclient.mine.authentication.bean.QualificationInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.RoadTransportLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.UserIdentityBean
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import cn.selsalia.cargoownerclient.utils.showShortToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AuthenticationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Replay of 1 means a new collector immediately gets the most recent result, and a later
     * result replaces it; with no collectors, emit does not suspend because the replay slot
     * absorbs the value.
     */
    val idCardInfo = MutableSharedFlow<ApiResult<IdCardInfo>>(1)
    /**
     * Written by both verifyDriver and getUserIdentity, so a collector cannot tell from the value
     * alone which request produced it.
     */
    val identityInfo = MutableSharedFlow<ApiResult<UserIdentityBean>>(1)
    /**
     * Holds the result of identity(), not identityInfo; a screen submitting a UserIdentityBean
     * must observe this flow.
     */
    val identityUrl = MutableSharedFlow<ApiResult<String>>(1)

    val driverCardInfo = MutableSharedFlow<ApiResult<DriverCardInfo>>(1)
    val addDriverResult = MutableSharedFlow<ApiResult<Int>>(1)
    val updateDriverResult = MutableSharedFlow<ApiResult<Boolean>>(1)

    val qualificationInfo = MutableSharedFlow<ApiResult<QualificationInfo>>(1)

    val drivingLicenseInfo = MutableSharedFlow<ApiResult<DrivingLicenseInfo>>(1)

    val roadTransportLicenseInfo = MutableSharedFlow<ApiResult<RoadTransportLicenseInfo>>(1)

    val identityAndDriverInfo = MutableSharedFlow<ApiResult<DriverInfo>>(1)

    val businessLicenseInfo = MutableSharedFlow<ApiResult<BusinessLicenseInfo>>(1)

    val createEnterpriseInfoResult = MutableSharedFlow<ApiResult<String>>(1)

    val updateEnterpriseInfoResult = MutableSharedFlow<ApiResult<String>>(1)

    fun idCardOcr(body: OcrRequestBody) {
        // The coroutine is tied to viewModelScope, so a request still in flight is cancelled when
        // the ViewModel is cleared and nothing is emitted after that.
        viewModelScope.launch {
            // Every value the remote flow yields is forwarded in order, not just the last one.
            RemoteDataSource.idCardOcr(body).collect {
                // The toast is shown before emitting, so the user sees the message before
                // observers react to the result.
                showOrcToast(it)
                idCardInfo.emit(it)
            }


        }
    }

    fun identity(body: UserIdentityBean) {
        viewModelScope.launch {
            RemoteDataSource.identity(body).collect {
                identityUrl.emit(it)
            }

        }
    }

    fun verifyDriver(idCard: String) {
        viewModelScope.launch {
            RemoteDataSource.verifyDriver(idCard).collect {
                // Shares identityInfo with getUserIdentity; if both run together, the replay slot
                // keeps whichever result arrives last.
                identityInfo.emit(it)
            }


        }
    }

    fun driverLicenseOcr(body: OcrRequestBody) {
        viewModelScope.launch {
            RemoteDataSource.driverLicenseOcr(body).collect {
                showOrcToast(it)
                driverCardInfo.emit(it)
            }


        }
    }

    fun addDiver(body: DriverInfo) {
        viewModelScope.launch {
            RemoteDataSource.addDiver(body).collect {
                addDriverResult.emit(it)
            }


        }
    }

    fun updateDriver(body: DriverInfo) {
        viewModelScope.launch {
            RemoteDataSource.updateDriver(body).collect {
                updateDriverResult.emit(it)
            }


        }
    }

    fun qualificationOcr(body: OcrRequestBody) {
        viewModelScope.launch {
            RemoteDataSource.qualificationOcr(body).collect {
                showOrcToast(it)
                qualificationInfo.emit(it)
            }


        }
    }

    fun vehicleLicenseOcr(body: OcrRequestBody) {
        viewModelScope.launch {
            RemoteDataSource.vehicleLicenseOcr(body).collect {
                showOrcToast(it)
                drivingLicenseInfo.emit(it)
            }

        }

    }

    fun transportLicenseOcr(body: OcrRequestBody) {
        viewModelScope.launch {
            RemoteDataSource.transportLicenseOcr(body).collect {
                showOrcToast(it)
                roadTransportLicenseInfo.emit(it)
            }

        }
    }

    fun getUserIdentity() {
        viewModelScope.launch {
            RemoteDataSource.getUserIdentity().collect {
                // Same target flow as verifyDriver.
                identityInfo.emit(it)
            }


        }
    }

    fun getDriver(id: Int) {
        viewModelScope.launch {
            RemoteDataSource.getDriver(id).collect {
                // Driver details go to identityAndDriverInfo, which no other method writes.
                identityAndDriverInfo.emit(it)
            }
        }

    }

    fun businessLicenseOcr(body: OcrRequestBody) {
        viewModelScope.launch {
            RemoteDataSource.businessLicenseOcr(body).collect {
                showOrcToast(it)
                businessLicenseInfo.emit(it)
            }


        }

    }

    fun createEnterprise(body: EnterpriseInfo) {
        viewModelScope.launch {
            RemoteDataSource.createEnterprise(body).collect {
                createEnterpriseInfoResult.emit(it)
            }
        }
    }


    fun updateEnterprise(body: EnterpriseInfo) {
        viewModelScope.launch {
            RemoteDataSource.updateEnterprise(body).collect {
                updateEnterpriseInfoResult.emit(it)
            }
        }
    }

    /**
     * 识别结果为空时提示用户
     * */
    private fun <T> showOrcToast(result: ApiResult<T>) {
        // Only a null data field triggers the message: any result with null data, whatever its
        // other fields, shows it, while a non-null object with blank fields does not.
        if (result.data == null) {
            showShortToast("未识别到信息")
        }
    }

}
