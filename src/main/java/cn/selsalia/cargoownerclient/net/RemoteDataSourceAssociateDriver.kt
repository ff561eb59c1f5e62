/*
 * Forwards an AssociateDriverBody to apiService.associateDriver; the return type is inferred from
 * that call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.driver.bean.AssociateDriverBody

internal suspend fun RemoteDataSource.associateDriver(associateDriverBody: AssociateDriverBody) =
    apiService.associateDriver(associateDriverBody)
