package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo

internal class IdCardInfoAction(
    private val apiResult: ApiResult<IdCardInfo>,
    private val activity: EntAuthenticationActivity
) : () -> Unit {

    /**
     * A result with null data leaves the ID card view unchanged and reports nothing.
     */
    override fun invoke() {
        // 用返回的身份证信息更新 UI
        apiResult.data?.let { activity.updateIdCardView(it) }
    }
}
