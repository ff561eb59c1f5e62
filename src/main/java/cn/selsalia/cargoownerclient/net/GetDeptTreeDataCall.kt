/*
 * Wraps getDeptTreeData as a no-argument suspend function whose BaseResponse holds a list of
 * DeptInfo.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.mine.data.DeptInfo

internal class GetDeptTreeDataCall : suspend () -> BaseResponse<List<DeptInfo>> {

    override suspend fun invoke(): BaseResponse<List<DeptInfo>> {
        return RemoteDataSource.apiService.getDeptTreeData()
    }
}
