/*
 * Suspending call that fetches the current display state from the shared remote API service and
 * returns its response unchanged.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.bean.DisplayState

suspend fun getDisplayState(): BaseResponse<DisplayState> {
    return RemoteDataSource.apiService.getDisplayState()
}
