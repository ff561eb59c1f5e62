package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo

/**
 * 识别身份证信息处理
 */
class IdCardInfoAction(
    private val apiResult: ApiResult<IdCardInfo>,
    private val activity: AuthenticationActivity
) : () -> Unit {
    override fun invoke() {
        val idCardInfo = apiResult.data
        // Null data counts as failed recognition; only then is the image reloaded.
        if (idCardInfo != null) {
            activity.updateIdCardInfo(idCardInfo)
        } else {
            //识别失败的情况
            activity.loadIdCardImage()
        }
    }
}
