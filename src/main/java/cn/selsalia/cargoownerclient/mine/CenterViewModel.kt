/*
 * Loads the data for the mine center screen from RemoteDataSource and republishes each ApiResult
 * on its own shared flow. Each shared flow replays its latest value, so a screen that starts
 * collecting late still gets the last result. Each fetch method launches a coroutine in
 * viewModelScope and forwards every emitted result. getCenterData combines four requests and fills
 * four flows at once. The two push-binding methods only log what they receive.
 */
package cn.selsalia.cargoownerclient.mine

import android.app.Application
import android.util.Log

import androidx.lifecycle.viewModelScope

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.mine.announcement.NoticeResponse
import cn.selsalia.cargoownerclient.mine.bean.PersonalIdentityBean
import cn.selsalia.cargoownerclient.mine.invoice.EntInvoiceInfo
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class CenterViewModel(application: Application) : BaseViewModel(application) {
    /**
     * replay = 1 keeps only the newest result, so a repeated request replaces what new collectors
     * see.
     */
    val userInfoFlow = MutableSharedFlow<ApiResult<UserInfo>>(replay = 1)
    val personalIdentityFlow = MutableSharedFlow<ApiResult<PersonalIdentityBean>>(replay = 1)
    val noticeList = MutableSharedFlow<ApiResult<NoticeResponse>>(replay = 1)
    val entInvoiceInfoFlow = MutableSharedFlow<ApiResult<EntInvoiceInfo>>(replay = 1)
    val enterpriseInfoFlow = MutableSharedFlow<ApiResult<EnterpriseInfo>>(replay = 1)

    //获取 用户基本信息
    fun getUserInfo() {
        viewModelScope.launch {
            RemoteDataSource.getUserInfo().collect {
                userInfoFlow.emit(it)
            }
        }
    }

    //获取 个人身份信息
    fun getPersonalIdentity(type: Int = 2) {
        viewModelScope.launch {
            RemoteDataSource.getPersonalIdentity(type).collect {
                personalIdentityFlow.emit(it)
            }
        }
    }

    //获取 消息列表
    fun getNoticeList(pageNo: Int, pageSize: Int, appType: Int) {
        viewModelScope.launch {
            RemoteDataSource.getNoticeList(pageNo, pageSize, appType).collect {
                noticeList.emit(it)
            }
        }
    }

    //绑定极光推送id
    fun bindJPushId(registrationId: String, userId: Int) {
        viewModelScope.launch {
            RemoteDataSource.bindJPushId(registrationId, userId).collect {
                // The result is only logged and is not exposed to the screen.
                Log.i("wxm", "bindJPushId: $it")
            }
        }
    }

    //解绑极光推送id
    fun unbindJPushId(userId: Int) {
        viewModelScope.launch {
            RemoteDataSource.unbindJPushId(userId).collect {
                Log.i("wxm", "unbindJPushId: $it")
            }
        }
    }

    //企业 开票信息
    fun getEntInvoice() {
        viewModelScope.launch {
            RemoteDataSource.getEntInvoice().collect {
                entInvoiceInfoFlow.emit(it)
            }
        }
    }

    //四合一，合并几个接口，一起获取数据
    fun getCenterData() {
        viewModelScope.launch {

            // combine waits until each of these four flows has emitted once. After that, any new
            // emission from one of them re-runs the lambda with the latest values of the others.
            val  userInfo =   RemoteDataSource.getUserInfo()//用户基本信息
            val  personalIdentity =   RemoteDataSource.getPersonalIdentity(2) //个人身份信息
            val  enterprise =   RemoteDataSource.getEnterprise()//企业信息
            val  entInvoiceFlow =   RemoteDataSource.getEntInvoice()//企业开票信息

               combine(
                   userInfo,
                   personalIdentity,
                   enterprise,
                   entInvoiceFlow,
               ) { user, personal, entprise,entInvoice ->
                   userInfoFlow.emit(user)
                   enterpriseInfoFlow.emit(entprise)
                   this@CenterViewModel.entInvoiceInfoFlow.emit(entInvoice)
                   personalIdentityFlow.emit(personal)
               }.collect()

        }
    }

}
