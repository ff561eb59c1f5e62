/*
 * Suspending wrapper that forwards a waybill picture body unchanged to the shared API service.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.UploadWaybillPictureBody

suspend fun uploadWaybillPicture(body: UploadWaybillPictureBody) = RemoteDataSource.apiService.uploadWaybillPicture(body)
