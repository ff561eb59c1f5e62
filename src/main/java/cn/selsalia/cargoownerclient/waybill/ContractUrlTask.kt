/*
 * Fetches the contract URL for the given id and routes every result through ContractUrlCollector
 * into the view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

internal class ContractUrlTask(
    private val id: String,
    private val viewModel: WayBillViewModel
) {
    suspend fun execute() {
        RemoteDataSource.getContractUrl(id).collect(ContractUrlCollector(viewModel))
    }
}
