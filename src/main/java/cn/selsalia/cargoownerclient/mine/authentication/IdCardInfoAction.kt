/*
 * Routes an ID-card recognition result to whichever of two activities built the action. Each
 * public constructor fills one activity slot and leaves the other null, and invoke picks its path
 * from the slot that is set.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo

/**
 * 识别身份证信息处理
 */
class IdCardInfoAction private constructor(
    private val apiResult: ApiResult<IdCardInfo>,
    private val activity: AuthenticationActivity?,
    private val entActivity: EntAuthenticationActivity?
) : () -> Unit {

    constructor(apiResult: ApiResult<IdCardInfo>, activity: AuthenticationActivity) : this(apiResult, activity, null)

    internal constructor(apiResult: ApiResult<IdCardInfo>, activity: EntAuthenticationActivity) : this(apiResult, null, activity)

    override fun invoke() {
        // This path returns early, so the code below runs only for AuthenticationActivity.
        if (entActivity != null) {
            // 用返回的身份证信息更新 UI
            // A result with null data leaves the ID card view unchanged and reports nothing.
            apiResult.data?.let { entActivity.updateIdCardView(it) }
            return
        }
        val idCardInfo = apiResult.data
        if (idCardInfo != null) {
            // activity is non-null here because only the AuthenticationActivity constructor leaves
            // entActivity null.
            activity?.updateIdCardInfo(idCardInfo)
        } else {
            //识别失败的情况
            activity?.loadIdCardImage()
        }
    }
}
