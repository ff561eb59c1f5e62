/*
 * Forwards the nullable color, length and model values unchanged to
 * apiService.getLengthAndModelAndColorAll and returns its response.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.mycar.bean.LengthModelColorData

suspend fun getLengthAndModelAndColorAll(color: Int?, length: Double?, model: Int?):BaseResponse<LengthModelColorData>{
    return RemoteDataSource.apiService.getLengthAndModelAndColorAll(color, length, model)
}
