/*
 * Suspending fetch of evaluation management information for the given type; the response type is
 * nullable.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateManageInfo

suspend fun getEvaluateManageInfo(type:Int):BaseResponse<EvaluateManageInfo>?{
    return RemoteDataSource.apiService.getEvaluateManageInfo(type);
}
