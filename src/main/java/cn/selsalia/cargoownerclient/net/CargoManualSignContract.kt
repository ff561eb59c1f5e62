package cn.selsalia.cargoownerclient.net

/**
 * # 货主手动合同签署
 *
 * @param [contractId] 合同编号
 * */
internal suspend fun cargoManualSignContract(
    contractId: String,
): BaseResponse<String> =
    RemoteDataSource.apiService.cargoManualSignContract(contractId)
