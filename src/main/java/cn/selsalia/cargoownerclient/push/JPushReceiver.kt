/*
 * Handles JPush callbacks. On registration, it reads the saved user from MMKV on a background
 * coroutine and sends the registration id with that user's id to the server. This happens only
 * when both ids are present. Opened notifications are only logged.
 */
package cn.selsalia.cargoownerclient.push

import android.content.Context
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class JPushReceiver : JPushMessageService() {

    /**
     * SupervisorJob keeps one failed bind from cancelling the scope for later registrations, and
     * IO keeps the MMKV read and network call off the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        LogUtils.iTag("wxm", "onRegister $registrationId")
        // Bind the push registration id to the logged-in user, if any
        coroutineScope.launch {
            val user = MMKV.defaultMMKV().decodeParcelable("key_user_info", UserInfo::class.java)
            val id = user?.id
            if (!registrationId.isNullOrEmpty() && id != null) {
                // An empty collect runs the returned flow to completion and discards its values.
                RemoteDataSource.bindJPushId(registrationId, id).collect()
            }
        }
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        LogUtils.iTag("wxm", "onNotifyMessageOpened $message")
    }
}
