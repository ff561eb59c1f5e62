/*
 * Gets the ApiService implementation from the RetrofitManager that Injection supplies.
 */
package cn.selsalia.cargoownerclient.net

internal fun provideApiService() =
    Injection.provideRetrofitManager().getRestApiService(ApiService::class.java)
