/*
 * Applies a fetched driver record to the activity: it stores the record, refreshes the view, and
 * keeps the identity part both as the editable request and as a separate copy.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo

/**
 * 司机信息处理，接收请求返回的数据，更新页面UI。
 */
class DriverInfoAction(
    private val apiResult: ApiResult<DriverInfo>,
    private val activity: AuthenticationActivity
) : () -> Unit {
    override fun invoke() {
        val data = apiResult.data
        if (data != null) {
            // 内部调用更新页面的函数，并传入所需的参数
            activity.mDriverInfoRequest = data
            activity.updateView(data)
            //保存用户信息的数据
            val identity = data.identity
            if (identity != null) {
                activity.mIdentityRequest = identity
                // A copy, so changes to mIdentityRequest's own fields leave this snapshot
                // unchanged.
                activity.mExistIdentity = identity.copy()
            }
        }
    }
}
