/*
 * Forwards every qualification-upload result, unchanged, into uploadQualificationResponse on the
 * view model.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class UploadQualificationCollector(private val viewModel: MyCarViewModel) :
    FlowCollector<ApiResult<Boolean>> {
    /**
     * Runs once per upstream emission.
     */
    override suspend fun emit(value: ApiResult<Boolean>) {
        viewModel.uploadQualificationResponse.emit(value)
    }
}
