package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.pay.bean.CancelApplyInvoiceBody

/**
 * # 取消申请发票
 *
 * @param [body] 取消申请发票前端入参实体类
 * */
internal suspend fun cancelApplyInvoice(
    body: CancelApplyInvoiceBody
): BaseResponse<Boolean> =
    RemoteDataSource.apiService.cancelApplyInvoice(body)
