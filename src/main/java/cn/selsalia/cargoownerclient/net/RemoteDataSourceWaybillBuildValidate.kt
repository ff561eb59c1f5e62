/*
 * Parameterless suspending call that delegates directly to the API service's waybillBuildValidate.
 */
package cn.selsalia.cargoownerclient.net

suspend fun waybillBuildValidate() = RemoteDataSource.apiService.waybillBuildValidate()
