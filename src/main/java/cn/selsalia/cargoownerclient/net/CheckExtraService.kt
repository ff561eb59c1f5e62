package cn.selsalia.cargoownerclient.net

/**按服务编码和部门查询指定的额外服务
 */
suspend fun checkExtraService(code:String,departmentId:String) =
    RemoteDataSource.apiService.checkExtraService(code,departmentId)
