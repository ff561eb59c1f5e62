/*
 * Starts automatic contract signing for a business and contract, relaying results to the view
 * model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

/**
 * 自动签署合同
 */
internal suspend fun collectAutoSignContract(
    viewModel: WayBillViewModel,
    businessId: Int, contractId: String,
    type: String
) {
    // The three arguments are passed through unchecked; collection ends when the request flow
    // completes.
    RemoteDataSource.autoSignContract(businessId, contractId, type)
        .collect(AutoSignContractCollector(viewModel))
}
