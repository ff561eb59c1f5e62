package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.CargoConfirmBody

/**
 * # 货主确认运单
 *
 * @param [body] 货主确认运单参数
 * */
internal suspend fun cargoConfirm(
    body: CargoConfirmBody
): BaseResponse<Boolean> =
    RemoteDataSource.apiService.cargoConfirm(body)
