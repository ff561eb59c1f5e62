/*
 * Builds the OkHttp interceptors for the client: display, user agent, common headers and logging,
 * with a new instance on each call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.net.log.RequestInterceptor
import okhttp3.Interceptor

object InterceptorHelper {

    @JvmStatic
    fun provideDisplayInterceptor(): Interceptor = DisplayInterceptor()

    @JvmStatic
    fun provideUserAgentInterceptor(): Interceptor = UserAgentInterceptor()

    /**
     * 给每个请求加上公共 header，每次请求时重新读取
     */
    @JvmStatic
    fun provideCommonHeadersInterceptor(provider: CommonHeadersProvider): Interceptor =
        Interceptor { chain ->
            val builder = chain.request().newBuilder()
            // The provider is asked on every request, so header changes apply to the next call.
            // header() replaces any value of the same name, and a null map leaves the request as
            // it was.
            provider.provideCommonHttpHeaders()?.forEach { (name, value) ->
                builder.header(name, value)
            }
            chain.proceed(builder.build())
        }

    /**
     * isPrintLog is read once, when the interceptor is built.
     */
    @JvmStatic
    fun provideLoggingInterceptor(): Interceptor = RequestInterceptor().setLevel(
        if (BaseConfig.isPrintLog) RequestInterceptor.Level.ALL else RequestInterceptor.Level.NONE
    )
}
