package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.ContractSignStatus

/**
 * # 货主签署合同前获取EUI信息
 *
 * */
internal suspend fun cargoSignContractBefore(): BaseResponse<ContractSignStatus> =
    RemoteDataSource.apiService.cargoSignContractBefore()
