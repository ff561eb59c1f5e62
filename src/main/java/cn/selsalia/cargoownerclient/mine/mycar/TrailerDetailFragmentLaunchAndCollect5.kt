package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 处理行驶证信息结果
 */
fun TrailerDetailFragment.launchAndCollect5(
    flow: MutableSharedFlow<ApiResult<DrivingLicenseInfo>>,
    fragment: Fragment,
    minActiveState: Lifecycle.State
): suspend CoroutineScope.() -> Unit = {

    flow
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(
            TrailerDetailFragmentLaunchAndCollect5Collector<ApiResult<DrivingLicenseInfo>>(
                flow,
                this,
                this@launchAndCollect5
            )
        )
}
