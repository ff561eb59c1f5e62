/*
 * Before three named API methods run, fetches the display state, stores its flag in MMKV and
 * blocks until that is done; other requests pass straight through.
 */
package cn.selsalia.cargoownerclient.net

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * 指定接口请求前先同步显示状态的拦截器
 */
class DisplayInterceptor : Interceptor {

    private val waybillInfo = "getWaybillInfo"
    private val getDriverList = "getDriverList"
    private val getOrderTransport = "getOrderTransport"

    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope for later requests.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Retrofit tags each request with its Invocation; without that tag the method is null and
        // nothing matches.
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        if (method?.name == waybillInfo || method?.name == getDriverList || method?.name == getOrderTransport) {
            val job1 = scope.launch {
                RemoteDataSource.getDisplayState().collect {
                    MMKV.defaultMMKV().encode("key_is_display_state", it.data?.ysFlag ?: false)
                    // Stops collecting after the first value, which also ends the wait loop below.
                    cancel()
                }
            }
            // 阻塞等待显示状态写入后再继续请求
            while (true) {
                if (job1.isCancelled) break
            }
        }
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            throw e
        }
    }


}
