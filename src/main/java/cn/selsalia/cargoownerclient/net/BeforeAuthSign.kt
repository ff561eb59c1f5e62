package cn.selsalia.cargoownerclient.net

/**
 * # 实名认证签署合同前获取EUI信息
 *
 * */
internal suspend fun beforeAuthSign(): BaseResponse<String> =
    RemoteDataSource.apiService.beforeAuthSign()
