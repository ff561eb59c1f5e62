/*
 * Success callback for the identity query: non-null data replaces the activity's mIdentityRequest
 * before updateView renders it, so later edits from the listeners write into this bean. Null data
 * changes nothing.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.UserIdentityBean

/** launchAndCollect 内 handleResult 的成功回调（第一个实例） */
internal class LaunchAndCollectUpdate1(
    private val result: ApiResult<UserIdentityBean>,
    private val activity: CargoOwnerAuthActivity,
) : () -> Unit {
    override fun invoke() {
        val bean = result.data
        if (bean != null) {
            activity.mIdentityRequest = bean
            activity.updateView(bean)
        }
    }
}
