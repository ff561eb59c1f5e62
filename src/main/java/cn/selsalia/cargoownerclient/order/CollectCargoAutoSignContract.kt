/*
 * Collects RemoteDataSource.cargoAutoSignContract(contractId), pushing each result into
 * viewModel.autoSignResult; suspends until that flow completes.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.net.RemoteDataSource

suspend fun collectCargoAutoSignContract(contractId: String, viewModel: SendGoodsViewModel) {
    RemoteDataSource.cargoAutoSignContract(contractId).collect(CargoAutoSignContractCollector(viewModel))
}
