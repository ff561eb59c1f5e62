/*
 * Sends a freeze application and feeds every result the request flow yields into the view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.waybill.bean.ApplyFreezeBody

/**
 * 货主申请冻结
 */
internal suspend fun collectApplyFreeze(
    viewModel: WayBillViewModel,
    body: ApplyFreezeBody,
) {
    // collect suspends until the flow completes, so the caller resumes only after all results are
    // relayed.
    RemoteDataSource.applyFreeze(body)
        .collect(ApplyFreezeCollector(viewModel))
}
