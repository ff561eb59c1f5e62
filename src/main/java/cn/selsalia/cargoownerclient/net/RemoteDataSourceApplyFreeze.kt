/*
 * Hands an ApplyFreezeBody to apiService.applyFreeze and returns whatever that call returns.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.waybill.bean.ApplyFreezeBody

internal suspend fun RemoteDataSource.applyFreeze(body: ApplyFreezeBody) =
    apiService.applyFreeze(body)
