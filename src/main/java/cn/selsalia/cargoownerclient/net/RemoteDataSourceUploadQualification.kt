/*
 * Suspending wrapper; it delegates to the service's uploadQualificationInfo, not to a method of
 * the same name.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.order.bean.UploadQualificationBody

suspend fun uploadQualification(body: UploadQualificationBody) = RemoteDataSource.apiService.uploadQualificationInfo(body)
