/*
 * Collects RemoteDataSource.signContract into a SignContractCollector, which republishes each
 * result on contractUrl, and suspends the caller until the flow completes.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

internal suspend fun WayBillViewModel.signContract(businessId: Int, contractId: String, type: String) {
    RemoteDataSource.signContract(businessId, contractId, type).collect(SignContractCollector(this))
}
