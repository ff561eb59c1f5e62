/*
 * Passes a single waybillId to apiService.getInvoiceImg and returns its image info list unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.pay.bean.InvoiceImgInfo

suspend fun getInvoiceImg(waybillId: Int): BaseResponse<List<InvoiceImgInfo>> {
    return RemoteDataSource.apiService.getInvoiceImg(waybillId)
}
