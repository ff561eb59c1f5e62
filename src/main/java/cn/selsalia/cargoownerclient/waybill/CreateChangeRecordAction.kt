/*
 * Submits a waybill change record to the remote source and routes each result, which carries an
 * Int payload, through CreateChangeRecordCollector to the view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord

/**
 * 执行创建运单修改记录网络请求的动作封装：
 * 负责发起请求并“转交”结果给 CreateChangeRecordCollector 处理
 */
internal class CreateChangeRecordAction(
    private val record: WaybillChangeRecord,
    private val viewModel: WayBillViewModel
) {
    suspend operator fun invoke() {
        val result = RemoteDataSource.createChangeRecord(record)
        // A fresh collector is built on each call, and it holds nothing beyond the view model
        // reference.
        result.collect(CreateChangeRecordCollector(viewModel))
    }
}
