/*
 * Suspending wrapper that passes a trailer update body straight to the shared API service.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.UpdateWaybillTrailerBody

suspend fun updateWaybillTrailer(body: UpdateWaybillTrailerBody) = RemoteDataSource.apiService.updateWaybillTrailer(body)
