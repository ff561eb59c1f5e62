/*
 * Suspending fetch of one evaluation's detail by waybill id and evaluate id.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateDetailInfo

/**
 * A null waybillId is passed straight through to the service without any check here.
 */
suspend fun getEvaluateDetail(waybillId: Int?, evaluateId: String):BaseResponse<EvaluateDetailInfo>{
    return RemoteDataSource.apiService.getEvaluateDetail(waybillId,evaluateId);
}
