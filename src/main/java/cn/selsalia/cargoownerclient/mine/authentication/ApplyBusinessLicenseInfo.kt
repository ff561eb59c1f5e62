/*
 * Fills the enterprise-authentication form from a business-license OCR response and copies the
 * same values into the activity's shared mEnterpriseInfo. This keeps the visible fields and the
 * data later submitted in step. It runs as a no-argument callback. The photo it shows comes from
 * activity.mPhotoUrl, so that value must already hold the uploaded license image before invoke is
 * called.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.authentication.bean.BusinessLicenseInfo

/**
 * OCR识别营业执照的回调
 */
class ApplyBusinessLicenseInfo(
    private val apiResult: ApiResult<BusinessLicenseInfo>,
    private val activity: EntAuthenticationActivity
) : () -> Unit {

    override fun invoke() {
        // A response without data leaves both the form and mEnterpriseInfo untouched.
        apiResult.data?.let { data ->
            activity.binding.let {
                //显示营业执照照片
                it.cpvBusinessLicense.loadImage(
                    activity.mPhotoUrl,
                    activity.isEditable
                )

                it.itemEntName.content = data.name
                it.itemCreditNumber.content = data.registration_number
                it.itemEntAddress.content = data.address//企业注册地址
                it.itemEndDate.content = data.business_term
                it.editBusinessNature.setText(data.business_scope)//经营范围

                //更新entInfo
                activity.mEnterpriseInfo.businessLicense = activity.mPhotoUrl
                activity.mEnterpriseInfo.enterpriseName = data.name
                activity.mEnterpriseInfo.socialCreditCode = data.registration_number
                activity.mEnterpriseInfo.adderss = data.address
                activity.mEnterpriseInfo.businessLicenseValidDate = data.business_term
                // businessNature is assigned here directly, so it does not depend on any text
                // listener on the scope field.
                activity.mEnterpriseInfo.businessNature = data.business_scope
            }
        }
    }
}
