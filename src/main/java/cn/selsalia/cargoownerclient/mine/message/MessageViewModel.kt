/*
 * Fetches the message list through RemoteDataSource and re-emits every result into
 * messageResponse.
 */
package cn.selsalia.cargoownerclient.mine.message

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseViewModel
import cn.selsalia.cargoownerclient.mine.message.bean.MessageRequestBody
import cn.selsalia.cargoownerclient.mine.message.bean.MessageResponse
import cn.selsalia.cargoownerclient.net.RemoteDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MessageViewModel(application: Application) : BaseViewModel(application) {
    /**
     * replay = 1 hands the latest result to a collector that starts after it was emitted, such as
     * a view made again.
     */
    val messageResponse = MutableSharedFlow<ApiResult<MessageResponse>>(replay = 1)

    //消息列表
    fun getListMessages(body: MessageRequestBody) {
        // Each call starts its own coroutine in viewModelScope, so it is cancelled with the
        // ViewModel, and overlapping calls all emit into the same flow.
        viewModelScope.launch {
            RemoteDataSource.getListMessages(body).collect {
                messageResponse.emit(it)
            }
        }
    }
}
