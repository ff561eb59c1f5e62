/*
 * Collects driving licence info results for the trailer detail screen. Each emit hides loading. On
 * success it shows the returned info, or loads the licence image when data is null. On failure it
 * shows an empty DrivingLicenseInfo. When the shared flow's replay cache is not empty, its last
 * entry is handled instead of the emitted value, and the cache is reset.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class TrailerDetailFragmentLaunchAndCollect5Collector<T>(
    private val flow: MutableSharedFlow<out Any?>,
    private val scope: CoroutineScope,
    private val fragment: TrailerDetailFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // 优先处理重放缓存中的最新结果
        if (flow.replayCache.isNotEmpty()) {
            // The cast holds because launchAndCollect5 passes a flow of
            // ApiResult<DrivingLicenseInfo>.
            val drivingLicenseInfo =
                flow.replayCache
                    .last() as ApiResult<DrivingLicenseInfo>

            fragment.mActivity.hideLoading()

            drivingLicenseInfo.handleResult(success = {

                drivingLicenseInfo.data?.let { info ->
                    fragment.updateDrivingLicenseInfo(info)
                } ?: run {
                    fragment.loadDrivingLicenseImage()
                }
            }, failure = {
                // 失败时显示空的行驶证信息
                fragment.updateDrivingLicenseInfo(DrivingLicenseInfo())
            })

            // Resetting the cache stops a restarted collection from handling this result twice.
            flow.resetReplayCache()

            // Returning here keeps the emitted value from also being handled.
            return
        }

        val drivingLicenseInfo = value as ApiResult<DrivingLicenseInfo>

        fragment.mActivity.hideLoading()

        drivingLicenseInfo.handleResult(success = {

            drivingLicenseInfo.data?.let { info ->
                fragment.updateDrivingLicenseInfo(info)
            } ?: run {
                fragment.loadDrivingLicenseImage()
            }
        }, failure = {
            // 失败时显示空的行驶证信息
            fragment.updateDrivingLicenseInfo(DrivingLicenseInfo())
        })
    }
}
