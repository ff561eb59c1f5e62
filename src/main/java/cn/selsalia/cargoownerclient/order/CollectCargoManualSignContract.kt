/*
 * Collects RemoteDataSource.cargoManualSignContract(contractId), pushing each result into
 * viewModel.manualSignUrl; suspends until that flow completes.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource

suspend fun collectCargoManualSignContract(contractId: String, viewModel: SendGoodsViewModel) {
    RemoteDataSource.cargoManualSignContract(contractId).collect(CargoManualSignContractCollector(viewModel))
}
