/*
 * Forwards a waybill change record to the API service for creation.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord

internal suspend fun createChangeRecordRequest(
    record: WaybillChangeRecord
) = RemoteDataSource.apiService.createChangeRecord(
    record
)
