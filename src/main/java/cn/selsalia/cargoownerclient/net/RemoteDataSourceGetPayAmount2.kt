/*
 * Suspending extension on RemoteDataSource that forwards date and deptId unchanged to
 * apiService.getPayAmount and returns its BaseResponse as is.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.data.PayAmountData

suspend fun RemoteDataSource.getPayAmount(
    date: String,
    deptId: String
): BaseResponse<PayAmountData> {
    return apiService.getPayAmount(date, deptId)
}
