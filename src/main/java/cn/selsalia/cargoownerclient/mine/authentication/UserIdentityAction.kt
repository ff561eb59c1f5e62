/*
 * Handles the lookup result for an already-registered identity. If it names a driver, it shows a
 * dialog whose confirm button links that driver through AssociateDriverAction. Without a driverId,
 * it marks both card sides as uploaded, enables the button and fills the form from the stored
 * identity. A null result falls back to updateIdCardFrontInfo.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.databinding.ActivityAuthenticationBinding
import cn.selsalia.cargoownerclient.mine.authentication.bean.UserIdentityBean
import cn.selsalia.cargoownerclient.mine.date2Zh
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog

/**
 * 关联信息提醒，处理已存在的司机或身份证信息
 */
class UserIdentityAction(
    private val apiResult: ApiResult<UserIdentityBean>,
    private val activity: AuthenticationActivity
) : () -> Unit {
    override fun invoke() {
        val identity = apiResult.data
        if (identity != null) {
            // A non-null driverId means a driver record already exists, so linking is offered
            // instead of filling the form.
            if (identity.driverId != null) {
                val dialog = CommonDialog(
                    "司机已存在",
                    "司机已存在，是否一键关联",
                    false,
                    confirmAction = AssociateDriverAction(identity, activity)
                )
                dialog.setContext(activity)
                dialog.show()
            } else {
                showShortToast("该用户已在平台注册，可直接使用")
                (activity.binding as ActivityAuthenticationBinding).run {
                    // 点亮按钮
                    activity.isUploadIdCardFront = true
                    activity.isUploadIdCardBack = true
                    activity.isExpireDate = false
                    //设置按钮可用
                    activity.setButtonEnabled()
                    //保存用户信息的数据
                    activity.mIdentityRequest = identity
                    // Kept as a separate copy so edits made through mIdentityRequest leave this
                    // record unchanged.
                    activity.mExistIdentity = identity.copy()
                    //显示正反面图片
                    cpvIdentityFront.loadImage(identity.idCardFrontUrl, activity.isEditable)
                    cpvIdentityBack.loadImage(identity.idCardBackUrl, activity.isEditable)
                    itemDriverName.content = identity.name ?: ""
                    itemIdCardNumber.content = identity.idCard ?: ""
                    // 根据sex设置值，1 为男，其他为女
                    itemSex.content = if (identity.sex == 1) "男" else "女"
                    itemAddress.content = identity.address ?: ""
                    itemValidFrom.content = identity.cardStartDate ?: ""
                    // Unlike the other text fields, the end date goes through date2Zh rather than
                    // a plain empty-string fallback.
                    itemValidTo.content = identity.cardEndDate.date2Zh()
                }
            }
        } else {
            activity.updateIdCardFrontInfo()
        }
    }
}
