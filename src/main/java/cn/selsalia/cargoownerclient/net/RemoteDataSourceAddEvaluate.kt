/*
 * Hands an EvaluateBody unchanged to apiService.addEvaluate from a suspending extension.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateBody

internal suspend fun RemoteDataSource.addEvaluate(body: EvaluateBody) =
    apiService.addEvaluate(body)
