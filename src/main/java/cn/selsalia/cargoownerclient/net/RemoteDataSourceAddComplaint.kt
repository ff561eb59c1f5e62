/*
 * Forwards a ComplaintBody unchanged to apiService.addComplaint as a suspending call.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintBody

internal suspend fun RemoteDataSource.addComplaint(body: ComplaintBody) =
    apiService.addComplaint(body)
