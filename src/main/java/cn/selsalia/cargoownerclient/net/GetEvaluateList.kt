/*
 * Suspending, paged evaluation-list query filtered by type, with a nullable response.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateResponse

suspend fun getEvaluateList(pageNo:Int, pageSize:Int, type:Int):BaseResponse<EvaluateResponse>? {
    // Named arguments bind the three Int values to the matching service parameters, so they cannot
    // be swapped silently.
    return RemoteDataSource.apiService.getEvaluateList(pageNo=pageNo,pageSize=pageSize,type=type);
}
