/*
 * Suspending, paged driver-list query filtered by model and text content; the response type is
 * nullable, so callers must handle null.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.driver.bean.DriverResponse

suspend fun getDriverList(model: String, pageNo: Int, pageSize: Int, textContent: String): BaseResponse<DriverResponse>? {
    // Named arguments keep the two String and two Int values from being swapped, since neither the
    // compiler nor the types would catch that.
    return RemoteDataSource.apiService.getDriverList(model=model,pageNo=pageNo,pageSize=pageSize,textContent=textContent)
}
