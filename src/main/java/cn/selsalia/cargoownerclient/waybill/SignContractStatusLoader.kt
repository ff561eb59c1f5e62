/*
 * Queries contract signing status for a business id and type, publishing each result to the view
 * model through SignContractStatusCollector.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

private class SignContractStatusLoader(
    private val businessId: Int,
    private val type: String,
    private val viewModel: WayBillViewModel
) {
    suspend fun load() {
        RemoteDataSource.getSignContractStatus(businessId, type)
            .collect(SignContractStatusCollector(viewModel))
    }
}
