/*
 * Collects RemoteDataSource.uploadQualification for the body into an
 * UploadQualificationInfoCollector, which relays each result to uploadQualificationResponse, and
 * suspends until the flow completes.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.UploadQualificationBody

internal suspend fun WayBillViewModel.uploadQualificationInfo(body: UploadQualificationBody) {
    RemoteDataSource.uploadQualification(body).collect(UploadQualificationInfoCollector(this))
}
