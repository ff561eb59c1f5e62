package cn.selsalia.cargoownerclient.net

/**
 * # 货主自动合同签署
 *
 * @param [contractId] 合同编号
 * */
internal suspend fun cargoAutoSignContract(
    contractId: String
): BaseResponse<Boolean> =
    RemoteDataSource.apiService.cargoAutoSignContract(contractId)
