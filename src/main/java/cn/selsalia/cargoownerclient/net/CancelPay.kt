package cn.selsalia.cargoownerclient.net

/**
 * # 取消交易
 *
 *@param [id] 交易ID
 * */
internal suspend fun cancelPay(
    id: Int
): BaseResponse<Boolean> =
    RemoteDataSource.apiService.cancelPay(id)
