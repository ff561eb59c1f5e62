/*
 * Checks qualification for the given trunkId and userId remotely, then collects the result flow
 * through QualificationCollector so that each result reaches the view model.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource

/** 执行资质检查网络请求的动作封装：负责发起请求并“转交”结果给 QualificationCollector 处理 */
internal class QualificationCheck(
    private val trunkId: String,
    private val userId: Int,
    private val viewModel: WayBillViewModel
) {
    /**
     * This must run in a coroutine, because both the request and collect suspend.
     */
    suspend operator fun invoke() {
        val result = RemoteDataSource.checkQualification(trunkId, userId)
        result.collect(QualificationCollector(viewModel))
    }
}
