/*
 * Rewrites the headers of each request that passes through this OkHttp interceptor. User-Agent
 * becomes the WebView default for the application, and client-id comes from SystemUtils.getOnly.
 */
package cn.selsalia.cargoownerclient.net

import android.webkit.WebSettings

import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.utils.SystemUtils

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()
            .newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", WebSettings.getDefaultUserAgent(BaseApplication.application))    // 修改 User-Agent
            .addHeader("client-id", SystemUtils.getOnly(BaseApplication.application))
            .build()
        )
    }
}
