/*
 * Sends the loading body for id to the remote source, then collects the resulting flow so that
 * each value reaches ConfirmLoadingCollector and the view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.waybill.bean.LoadingBody

/** 执行确认装货网络请求的动作封装：负责发起请求并“转交”结果给 ConfirmLoadingCollector 处理 */
internal class ConfirmLoadingAction(
    private val id: Int,
    private val body: LoadingBody,
    private val viewModel: WayBillViewModel
) {
    suspend operator fun invoke() {
        val result = RemoteDataSource.confirmLoading(id, body)
        // collect returns only after the flow finishes, so the caller of invoke resumes once all
        // results are delivered.
        result.collect(ConfirmLoadingCollector(viewModel))
    }
}
