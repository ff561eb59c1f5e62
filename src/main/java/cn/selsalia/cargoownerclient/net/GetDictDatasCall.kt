/*
 * Wraps getDictDatas as a no-argument suspend function sending the string list given at
 * construction; the response maps strings to DictInfo lists.
 */
package cn.selsalia.cargoownerclient.net

import cn.selsalia.cargoownerclient.database.DictInfo

internal class GetDictDatasCall(private val list: List<String>) : suspend () -> BaseResponse<Map<String, List<DictInfo>>> {
    override suspend fun invoke(): BaseResponse<Map<String, List<DictInfo>>> {
        return RemoteDataSource.apiService.getDictDatas(list)
    }
}
