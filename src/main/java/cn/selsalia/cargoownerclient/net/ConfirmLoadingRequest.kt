/*
 * Forwards the id and loading body to the API's loading confirmation.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.LoadingBody

internal suspend fun confirmLoadingRequest(
    id: Int,
    body: LoadingBody
) = RemoteDataSource.apiService.confirmLoading(
    id, body
)
