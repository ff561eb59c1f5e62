/*
 * Success callback for an ID-card result: when data is present the activity shows the card info,
 * and when data is null it loads the ID-card image instead.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo

/** launchAndCollect 内 handleResult 的成功回调（第四个实例） */
internal class LaunchAndCollectIdCard4(
    private val apiResult: ApiResult<IdCardInfo>,
    private val activity: CargoOwnerAuthActivity,
) : () -> Unit {
    override fun invoke() {
        val data = apiResult.data
        if (data != null) {
            activity.updateIdCardInfo(data)
        } else {
            activity.loadIdCardImage()
        }
    }
}
