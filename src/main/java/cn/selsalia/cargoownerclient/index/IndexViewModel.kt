/*
 * Fetches home-screen data (banners, notices, the app version, whether an account address exists)
 * and saves an account address, all through RemoteDataSource. Each request launches a coroutine in
 * viewModelScope, which stops when the ViewModel is cleared. It collects the remote flow and
 * re-emits every ApiResult into the matching shared flow that the UI observes.
 */
package cn.selsalia.cargoownerclient.index

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.index.bean.AppVersionInfo
import cn.selsalia.cargoownerclient.index.bean.BannerInfo
import cn.selsalia.cargoownerclient.index.bean.BannerRequestBody
import cn.selsalia.cargoownerclient.mine.announcement.NoticeItem
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class IndexViewModel(application: Application) : BaseViewModel(application) {
    /**
     * A replay of one lets a collector that subscribes after a request finishes still get the
     * latest result; older results are not replayed.
     */
    val bannerList : MutableSharedFlow<ApiResult<List<BannerInfo>?>> = MutableSharedFlow(1)
    val noticeList : MutableSharedFlow<ApiResult<List<NoticeItem>?>> = MutableSharedFlow(1)
    val appVersionInfo: MutableSharedFlow<ApiResult<AppVersionInfo?>> = MutableSharedFlow(1)
    val enterpriseInfoFlow : MutableSharedFlow<ApiResult<EnterpriseInfo?>> = MutableSharedFlow(1)
    val existAccountAddress: MutableSharedFlow<ApiResult<Boolean?>> = MutableSharedFlow(1)
    val setAccountAddress: MutableSharedFlow<ApiResult<Boolean?>> = MutableSharedFlow(1)

    /**
     * Calling again starts a second coroutine without cancelling the first, so results from both
     * reach bannerList in arrival order.
     */
    fun getBannerList(body: BannerRequestBody) {
        viewModelScope.launch {
            RemoteDataSource.getBannerList(body).collect {
                bannerList.emit(it)
            }
        }
    }
    fun getIndexNoticeList(appType: Int, status: Int, noticeType: Int? = null){
        viewModelScope.launch {
            RemoteDataSource.getIndexNoticeList(appType,status,noticeType).collect{
                noticeList.emit(it)
            }
        }
    }
    fun getAppVersion(typeEnum:Int = 2){
        viewModelScope.launch {
            RemoteDataSource.getAppVersion(typeEnum).collect {
                appVersionInfo.emit(it)
            }
        }
    }

    /**
     * The result goes to existAccountAddress, not to setAccountAddress.
     */
    fun getAccountAddress(){
        viewModelScope.launch {
            RemoteDataSource.getAccountAddress().collect {
                existAccountAddress.emit(it)
            }
        }
    }

    /**
     * The function shares its name with the setAccountAddress flow, which Kotlin allows for a
     * property and a function; the body's emit targets the flow.
     */
    fun setAccountAddress(frequentPlaceCode: String,frequentPlaceName: String){
        viewModelScope.launch {
            RemoteDataSource.setAccountAddress(
                frequentPlaceCode,
                frequentPlaceName).collect {
                setAccountAddress.emit(it)
            }
        }
    }
}
