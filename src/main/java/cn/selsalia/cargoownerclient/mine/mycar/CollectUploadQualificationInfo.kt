/*
 * Uploads the cargo owner's qualification body, and each ApiResult reaches
 * uploadQualificationResponse via UploadQualificationCollector.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.order.bean.UploadQualificationBody

/**
 * 货主上传资质
 */
internal suspend fun MyCarViewModel.collectUploadQualificationInfo(body: UploadQualificationBody) {
    // Collecting starts the request and suspends until the flow finishes.
    RemoteDataSource.uploadQualification(body).collect(
        UploadQualificationCollector(this)
    )
}
