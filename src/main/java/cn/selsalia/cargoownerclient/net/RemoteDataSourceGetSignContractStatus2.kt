/*
 * Forwards the business id and type to apiService.getSignContractStatus and returns the contract
 * signing status unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus

suspend fun RemoteDataSource.getSignContractStatus(
    businessId: Int,
    type: String
): BaseResponse<ContractSignStatus> {
    return apiService.getSignContractStatus(businessId, type)
}
