/*
 * Builds Retrofit instances and keeps them in a process-wide registry keyed by alias, so callers
 * with the same alias and base URL share one client and one set of API proxies. Builder.build
 * looks the alias up first, and only on a miss assembles an OkHttpClient and a Gson-backed
 * Retrofit, which the new manager's constructor registers.
 */
package cn.selsalia.cargoownerclient.net;

import java.net.Proxy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Service proxies keyed by the interface's fully qualified class name, filled lazily by
     * getRestApiService.
     */
    private HashMap<String, Object> mServiceMap = new HashMap<>();
    /**
     * Shared by all instances; a new manager built under an existing alias replaces the earlier
     * entry.
     */
    private static HashMap<String, RetrofitManager> retrofitManagerMap = new HashMap<>();

    private Retrofit mRetrofit;

    /**
     * Private, so instances come only from Builder.build; with a null alias the manager is not
     * registered and cannot be found later.
     */
    private RetrofitManager(Retrofit retrofit, String alias) {
        this.mRetrofit = retrofit;
        if (alias != null) {
            retrofitManagerMap.put(alias, this);
        }
    }

    public static RetrofitManager findRetrofitManagerByAlias(String alias) {
        return retrofitManagerMap.get(alias);
    }

    /**
     * Returns the same proxy for a given interface on every call, creating it with Retrofit.create
     * only the first time.
     */
    public <T> T getRestApiService(Class<T> cls) {
        String key = cls.getName();
        if (mServiceMap.containsKey(key)) {
            return (T) mServiceMap.get(key);
        } else {
            T newService = mRetrofit.create(cls);
            mServiceMap.put(key, newService);
            return newService;
        }
    }

    public static final class Builder {

        private String baseUrl;
        private String alias;
        private long readWriteTimeout;
        private long connectTimeout;
        private OkHttpClient okHttpClient;
        private CommonHeadersProvider headersProvider;

        public Builder baseUrl(String url) {
            this.baseUrl = url;
            return this;
        }

        public Builder alias(String alias) {
            this.alias = alias;
            return this;
        }

        public Builder readWriteTimeout(long timeout) {
            this.readWriteTimeout = timeout;
            return this;
        }

        public Builder connectTimeout(long timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        public Builder okHttpClient(OkHttpClient client) {
            this.okHttpClient = client;
            return this;
        }

        public Builder headersProvider(CommonHeadersProvider provider) {
            this.headersProvider = provider;
            return this;
        }

        public RetrofitManager build() {
            RetrofitManager retrofitManager;
            if (null != alias) {
                retrofitManager = RetrofitManager.findRetrofitManagerByAlias(alias);
                // Reuse needs the alias hit and an exact match with the stored base URL string;
                // baseUrl must be set whenever alias is, since it is compared here.
                if (null != retrofitManager && baseUrl.equals(retrofitManager.mRetrofit.baseUrl().toString())) {
                    return retrofitManager;
                }
            }
            // A client passed through okHttpClient is used as is, so the timeouts, interceptors
            // and proxy setting below do not apply to it.
            if (okHttpClient == null) {
                OkHttpClient.Builder client = new OkHttpClient.Builder();
                // Zero means unset and falls back to the 100 s default. An unset connect timeout
                // keeps OkHttp's own default.
                client.readTimeout(readWriteTimeout == 0 ? Config.DEFAULT_READ_WRITE_TIME_OUT : readWriteTimeout, TimeUnit.MILLISECONDS);
                if (connectTimeout != 0) client.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
                client.addInterceptor(InterceptorHelper.provideDisplayInterceptor());
                client.addInterceptor(InterceptorHelper.provideUserAgentInterceptor());

                // OkHttp runs application interceptors in the order added, so the logging
                // interceptor added next runs after the header interceptor.
                if (headersProvider != null) {
                    client.addInterceptor(InterceptorHelper.provideCommonHeadersInterceptor(headersProvider));
                }
                client.addInterceptor(InterceptorHelper.provideLoggingInterceptor());


                // When BaseConfig.isPreventHttpProxy returns true, the client connects directly
                // and ignores any system proxy.
                if (BaseConfig.isPreventHttpProxy()) {
                    client.proxy(Proxy.NO_PROXY);
                }
                okHttpClient = client.build();
            }

            Retrofit.Builder builder = new Retrofit.Builder();
            if (baseUrl != null) {
                builder.baseUrl(baseUrl);
            }

            builder.client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            // Registered under the alias, or under the base URL when no alias was given; with both
            // null the manager is not registered.
            return new RetrofitManager(builder.build(), alias != null ? alias : baseUrl);
        }

    }
}
