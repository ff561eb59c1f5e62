/*
 * An Android screen for entering and submitting an enterprise's certification record: the business
 * license, the legal person's ID card and, optionally, an authorized agent's ID card. An
 * EnterpriseInfo passed in the intent pre-fills the form, and an authStatus of 4 makes it
 * read-only. Each photo goes through a chain of calls: picking a picture uploads it, the upload
 * result stores the URL in mPhotoUrl, and mPhotoType then decides between business-license OCR and
 * ID-card OCR, whose result fills both the fields and the image. mPhotoType and
 * isUploadAgentIdCard are written before each upload and read when the results return, so they tie
 * each result to its slot. Submitting first checks the required fields, then creates or updates
 * the record depending on authStatus, and the screen finishes 500 ms after success.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.databinding.ActivityEntCertificateBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.SelectDialog
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.launch

class EntAuthenticationActivity : BaseActivity<ActivityEntCertificateBinding>() {
    /**
     * Set from the loaded record and by the identity dialog. It decides whether isContentEmpty
     * also requires the agent fields.
     */
    private var isAgent = false//是否是授权人
    /**
     * Set inside each ID-card pick callback just before the upload starts. updateIdCardView reads
     * it when the OCR result arrives to decide whether the agent or the legal-person fields
     * receive the data.
     */
    private var isUploadAgentIdCard = false//区分是代理人还是法人

    private val mViewModel: AuthenticationViewModel by viewModels()
    private val mCommonViewModel: CommonViewModel by viewModels()
    private val mPictureHelper by lazy { PictureHelper.getInstance().init(this) }

    /**
     * URL of the latest uploaded picture. The upload collector writes it, and the OCR requests and
     * OCR result handlers read it later, so it has to stay the same between an upload and its OCR
     * result.
     */
    var mPhotoUrl = ""
    /**
     * Written by each camera listener before picking. It chooses license OCR or ID OCR after
     * upload, the side in executeOcr and the branch in updateIdCardView. In the last two, any
     * value other than type_id_card_front is treated as the back side.
     */
    var mPhotoType = "type_business_license"//type_business_license：营业执照；type_id_card_front：身份证正面；type_ic_card_back：身份证反面
    /**
     * The one mutable record that the text listeners, delete listeners, date pickers and OCR
     * results all write into. isContentEmpty validates it, and it is the object sent to create or
     * update.
     */
    var mEnterpriseInfo = EnterpriseInfo()

    /**
     * Index 0 is the legal person and index 1 is the agent. The chosen position plus one becomes
     * authType, so position 1 gives authType 2, which initEnterpriseView reads back as the agent.
     */
    private val mIdentityList = listOf("企业法人", "授权人")
    /**
     * Defaults to true, so a screen opened without the extra stays editable.
     */
    internal var isEditable = true

    override fun initView(savedInstanceState: Bundle?) {
        (intent.getSerializableExtra("key_ent_prise_info") as? EnterpriseInfo)?.let {
            // Only an authStatus of exactly 4 locks the form; any other value, including null,
            // leaves it editable.
            isEditable = it.authStatus != 4
            mEnterpriseInfo = it
            initEnterpriseView()
        }

        launchAndCollect()
        setViewListeners()
    }

    private fun initEnterpriseView() = with(binding) {
        cpvBusinessLicense.loadImage(mEnterpriseInfo.businessLicense, isEditable)
        cpvLegalFront.loadImage(mEnterpriseInfo.legalPersonIdCardFront, isEditable)
        cpvLegalBack.loadImage(mEnterpriseInfo.legalPersonIdCardBack, isEditable)

        // This runs before setViewListeners, so none of these assignments pass through the text
        // listeners; mEnterpriseInfo already holds the same values.
        itemEntName.content = mEnterpriseInfo.enterpriseName ?: ""
        itemCreditNumber.content = mEnterpriseInfo.socialCreditCode ?: ""
        itemEndDate.content = mEnterpriseInfo.businessLicenseValidDate ?: ""
        itemEntAddress.content = mEnterpriseInfo.adderss ?: ""

        itemLegalName.content = mEnterpriseInfo.legalPersonName ?: ""
        itemLegalIdcardNumber.content = mEnterpriseInfo.legalPersonIdCard ?: ""
        itemLegalMobile.content = mEnterpriseInfo.legalPersonPhone ?: ""
        itemLegalIdcardEndDate.content = mEnterpriseInfo.legalPersonIdCardValidDate ?: ""
        editBusinessNature.setText(mEnterpriseInfo.businessNature)

        // Only an authType of exactly 2 shows 授权人 here, matching when the agent fields are shown.
        itemSelectIdentity.content = if (mEnterpriseInfo.authType == 2) "授权人" else "企业法人"
        isAgent = mEnterpriseInfo.authType == 2

        cpvAgentFront.loadImage(mEnterpriseInfo.agentIdCardFront, isEditable)
        cpvAgentBack.loadImage(mEnterpriseInfo.agentIdCardBack, isEditable)
        itemAgentName.content = mEnterpriseInfo.agentName ?: ""
        itemAgentIdcardNumber.content = mEnterpriseInfo.agentIdCard ?: ""
        itemAgentMobile.content = mEnterpriseInfo.agentTelephone ?: ""
        itemAgentIdcardEndDate.content = mEnterpriseInfo.agentIdCardValidDate ?: ""

        // Agent values are still loaded into their views above even when they are hidden here
        // because authType is not 2.
        updateAgentView(mEnterpriseInfo.authType == 2)

        setViewEditable()
    }

    /**
     * The two ID validity-date items are not switched here. showDatePicker refuses to open instead
     * when isEditable is false.
     */
    private fun setViewEditable() = with(binding) {
        // The bottom bar is shown only when the form is editable.
        llBottom.setVisible(isEditable)

        itemEntName.isEditable = isEditable
        itemCreditNumber.isEditable = isEditable
        itemEntAddress.isEditable = isEditable

        itemLegalName.isEditable = isEditable
        itemLegalIdcardNumber.isEditable = isEditable
        itemLegalMobile.isEditable = isEditable
        editBusinessNature.setFocusable(isEditable)

        itemAgentName.isEditable = isEditable
        itemAgentIdcardNumber.isEditable = isEditable
        itemAgentMobile.isEditable = isEditable

        itemEndDate.isEditable = isEditable

        tvInputNum.setVisible(isEditable)
    }

    private fun launchAndCollect() {
        // repeatOnLifecycle cancels this collection when the activity drops below STARTED and
        // restarts it when it is started again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mCommonViewModel.uploadImageResponse.collect { res ->
                    dismissLoading()
                    when (res) {
                        is ApiResult.Success -> {
                            mPhotoUrl = res.data.url
                            // Any type other than the business license goes to ID-card OCR.
                            if (mPhotoType == "type_business_license") executeBusinessLicenseOcr()
                            else executeOcr()
                        }
                        is ApiResult.Failure -> showShortToast(res.errorMsg)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.idCardInfo.collect { res ->
                    dismissLoading()
                    when (res) {
                        is ApiResult.Success -> updateIdCardView(res.data)
                        is ApiResult.Failure -> showShortToast(res.errorMsg)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.businessLicenseInfo.collect { res ->
                    dismissLoading()
                    when (res) {
                        is ApiResult.Success -> {
                            // The license image is displayed and stored only after OCR succeeds.
                            // If OCR fails, the uploaded URL is not kept in mEnterpriseInfo.
                            binding.cpvBusinessLicense.loadImage(mPhotoUrl, true)
                            mEnterpriseInfo.businessLicense = mPhotoUrl
                            // Only the registration number is taken from the license OCR, and null
                            // becomes an empty string in the view.
                            binding.itemCreditNumber.content = res.data.registration_number ?: ""
                        }
                        is ApiResult.Failure -> showShortToast(res.errorMsg)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.createEnterpriseInfoResult.collect { res ->
                    dismissLoading()
                    when (res) {
                        is ApiResult.Success -> {
                            showShortToast(getString(R.string.subAuthenticationTip))
                            // Both create and update success show the same tip and finish after a
                            // 500 ms delay rather than at once.
                            binding.root.postDelayed({ finish() }, 500)
                        }
                        is ApiResult.Failure -> showShortToast(res.errorMsg)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.updateEnterpriseInfoResult.collect { res ->
                    dismissLoading()
                    when (res) {
                        is ApiResult.Success -> {
                            showShortToast(getString(R.string.subAuthenticationTip))
                            binding.root.postDelayed({ finish() }, 500)
                        }
                        is ApiResult.Failure -> showShortToast(res.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Whatever result the launched activity returns, this screen finishes 500 ms later. Nothing in
     * this class launches it.
     */
    internal val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.root.postDelayed({ finish() }, 500)
        }

    private fun setViewListeners() = with(binding) {
        titleViewCarDetail.setTitleBackListener {
            finish()
        }
        //营业执照框
        cpvBusinessLicense.setClickCameraListener {
            mPhotoType = "type_business_license"
            mPictureHelper.getPicture(-1) { uri ->
                uploadFile(uri)
            }
        }
        // Deleting an image only nulls its field. isContentEmpty checks no image fields, so a
        // missing image does not block submission.
        cpvBusinessLicense.setDeleteImageListener { mEnterpriseInfo.businessLicense = null }
        //法人身份证正面
        cpvLegalFront.setClickCameraListener {
            // mPhotoType is set before the picker opens, while isUploadAgentIdCard is set only
            // once a picture has actually been chosen.
            mPhotoType = "type_id_card_front"
            mPictureHelper.getPicture(R.drawable.ic_identity_front_rect) { uri ->
                isUploadAgentIdCard = false
                uploadFile(uri)
            }
        }
        cpvLegalFront.setDeleteImageListener {
            mEnterpriseInfo.legalPersonIdCardFront = null
        }
        //法人身份证反面
        cpvLegalBack.setClickCameraListener {
            mPhotoType = "type_ic_card_back"
            mPictureHelper.getPicture(R.drawable.ic_identity_back_rect) { uri ->
                isUploadAgentIdCard = false
                uploadFile(uri)
            }
        }
        cpvLegalBack.setDeleteImageListener { mEnterpriseInfo.legalPersonIdCardBack = null }
        //企业名称文本框
        itemEntName.setEditAfterTextChanged { mEnterpriseInfo.enterpriseName = it }
        //统一社会信用代码
        itemCreditNumber.setEditAfterTextChanged { mEnterpriseInfo.socialCreditCode = it }
        //营业执照有限日期
        itemEndDate.setEditAfterTextChanged { mEnterpriseInfo.businessLicenseValidDate = it }
        //企业地址文本框
        itemEntAddress.setEditAfterTextChanged { mEnterpriseInfo.adderss = it }
        //法人姓名文本框
        itemLegalName.setEditAfterTextChanged { mEnterpriseInfo.legalPersonName = it }
        //法人身份证文本框
        itemLegalIdcardNumber.setEditAfterTextChanged { mEnterpriseInfo.legalPersonIdCard = it }
        //法人手机号码文本框
        itemLegalMobile.setEditAfterTextChanged { mEnterpriseInfo.legalPersonPhone = it }
        //法人身份证有效期
        itemLegalIdcardEndDate.setSelectListener {
            // Date items have no text listener, so the picker callback writes both the view and
            // the model itself.
            showDatePicker {
                itemLegalIdcardEndDate.content = it
                mEnterpriseInfo.legalPersonIdCardValidDate = it
            }
        }
        //营业范围
        editBusinessNature.doAfterTextChanged { text ->
            mEnterpriseInfo.businessNature = text?.toString()
            // The counter shows the current length against 100. No limit is enforced in this
            // listener.
            tvInputNum.text = "${text?.length ?: 0}/100"
        }

        //选择授权人、企业法人
        itemSelectIdentity.setSelectListener {
            if (!isEditable) return@setSelectListener
            // A position of -1 leaves the identity, authType and the visible fields all unchanged.
            SelectDialog(mIdentityList) { pos: Int ->
                if (pos != -1) {
                    when (pos) {
                        0 -> updateAgentView(false)
                        1 -> updateAgentView(true)
                    }
                    // Maps position to authType, so 0 becomes 1 (legal person) and 1 becomes 2
                    // (agent).
                    mEnterpriseInfo.authType = pos + 1
                    isAgent = pos == 1
                    itemSelectIdentity.content = mIdentityList[pos]
                }
            }.show(supportFragmentManager)
        }
        //代理人身份证正面
        cpvAgentFront.setClickCameraListener {
            mPhotoType = "type_id_card_front"
            mPictureHelper.getPicture(R.drawable.ic_identity_front_rect) { uri ->
                isUploadAgentIdCard = true
                uploadFile(uri)
            }
        }
        cpvAgentFront.setDeleteImageListener { mEnterpriseInfo.agentIdCardFront = null }
        //代理人身份证反面
        cpvAgentBack.setClickCameraListener {
            mPhotoType = "type_ic_card_back"
            mPictureHelper.getPicture(R.drawable.ic_identity_back_rect) { uri ->
                isUploadAgentIdCard = true
                uploadFile(uri)
            }
        }
        cpvAgentBack.setDeleteImageListener { mEnterpriseInfo.agentIdCardBack = null }
        //代理人姓名文本框
        itemAgentName.setEditAfterTextChanged { mEnterpriseInfo.agentName = it }
        //代理人身份证号码文本框
        itemAgentIdcardNumber.setEditAfterTextChanged { mEnterpriseInfo.agentIdCard = it }
        //代理人手机号码
        itemAgentMobile.setEditAfterTextChanged { mEnterpriseInfo.agentTelephone = it }
        //代理人身份证有效期
        itemAgentIdcardEndDate.setSelectListener {
            showDatePicker {
                binding.itemAgentIdcardEndDate.content = it
                mEnterpriseInfo.agentIdCardValidDate = it
            }
        }

        btnCancel.setOnClickListener { finish() }

        btnOk.setOnClickListener {
            // isContentEmpty shows a toast for the first missing field it finds and stops checking
            // there.
            if (isContentEmpty()) return@setOnClickListener

            // A null authStatus sends a create request, and any other value sends an update.
            if (mEnterpriseInfo.authStatus != null) updateEnterprise()
            else createEnterprise()
        }
    }

    private fun createEnterprise() {
        showLoading()
        mViewModel.createEnterprise(mEnterpriseInfo)
    }

    private fun updateEnterprise() {
        showLoading()
        mViewModel.updateEnterprise(mEnterpriseInfo)
    }


    /**
     * Chooses one of four slots from mPhotoType and isUploadAgentIdCard. A front-side result
     * supplies the name and number, and a back-side result supplies only valid_to. The image and
     * the model are both written from mPhotoUrl.
     */
    internal fun updateIdCardView(info: IdCardInfo) {
        if (mPhotoType == "type_id_card_front") {
            if (isUploadAgentIdCard) {
                binding.cpvAgentFront.loadImage(mPhotoUrl, true)
                binding.itemAgentName.content = info.name ?: ""
                binding.itemAgentIdcardNumber.content = info.number ?: ""
                mEnterpriseInfo.agentIdCardFront = mPhotoUrl
                mEnterpriseInfo.agentName = info.name
                mEnterpriseInfo.agentIdCard = info.number
            } else {
                binding.cpvLegalFront.loadImage(mPhotoUrl, true)
                binding.itemLegalName.content = info.name ?: ""
                binding.itemLegalIdcardNumber.content = info.number ?: ""
                mEnterpriseInfo.legalPersonIdCardFront = mPhotoUrl
                mEnterpriseInfo.legalPersonName = info.name
                mEnterpriseInfo.legalPersonIdCard = info.number
            }
        } else {
            if (isUploadAgentIdCard) {
                binding.cpvAgentBack.loadImage(mPhotoUrl, true)
                binding.itemAgentIdcardEndDate.content = info.valid_to ?: ""
                mEnterpriseInfo.agentIdCardBack = mPhotoUrl
                mEnterpriseInfo.agentIdCardValidDate = info.valid_to
            } else {
                binding.cpvLegalBack.loadImage(mPhotoUrl, true)
                binding.itemLegalIdcardEndDate.content = info.valid_to ?: ""
                mEnterpriseInfo.legalPersonIdCardBack = mPhotoUrl
                mEnterpriseInfo.legalPersonIdCardValidDate = info.valid_to
            }
        }
    }

    private fun uploadFile(fileUri: Uri) {
        showLoading()
        mCommonViewModel.uploadImageFile(fileUri)
    }

    internal fun executeOcr() {
        showLoading()
        // The side sent to OCR follows mPhotoType: type_id_card_front gives "front", and
        // type_ic_card_back or any other value gives "back".
        val requestBody = OcrRequestBody("", url = mPhotoUrl)
        requestBody.return_text_location = false
        requestBody.return_verification = false
        requestBody.side = if (mPhotoType == "type_id_card_front") "front" else "back"
        mViewModel.idCardOcr(requestBody)
    }

    internal fun executeBusinessLicenseOcr() {
        showLoading()
        // Unlike the ID request, this one leaves the text-location, verification and side fields
        // at their defaults.
        val requestBody = OcrRequestBody("", url = mPhotoUrl)
        mViewModel.businessLicenseOcr(requestBody)
    }

    /**
     * The parameter shadows the isAgent field. This function only toggles visibility, and callers
     * update the field themselves.
     */
    internal fun updateAgentView(isAgent: Boolean) = with(binding) {
        cpvAgentFront.setVisible(isAgent)
        cpvAgentBack.setVisible(isAgent)
        itemAgentName.setVisible(isAgent)
        itemAgentIdcardNumber.setVisible(isAgent)
        itemAgentMobile.setVisible(isAgent)
        itemAgentIdcardEndDate.setVisible(isAgent)
    }

    private fun showDatePicker(block: (String) -> Unit) {
        // This guard is what keeps the date items read-only when the form is locked.
        if (!isEditable) return
        val datePicker = CustomDatePicker(this, "选择日期", { time ->
            val timeStr: String = time.split(" ".toRegex())[0]
            Log.i("dev", "time:${time} timeStr:${timeStr}")
            block(timeStr)
        }, "1930-01-01 00:00", "2099-01-01 00:00")
        datePicker.showSpecificTime(false)
        // Years do not wrap around, but days and months do.
        datePicker.setCanLoop(false)
        datePicker.setDayCanLoop(true)
        datePicker.setMonthCanLoop(true)
        // The first ten characters are the date part of TimeUtils' default yyyy-MM-dd HH:mm:ss
        // pattern, so the picker opens on today.
        val time = TimeUtils.millis2String(System.currentTimeMillis())
        datePicker.show(time.substring(0, 10))
    }

    /**
     * Returns true at the first empty field, in display order: enterprise fields first, then
     * legal-person fields, then business scope. The agent fields are required only when isAgent is
     * true, so switching to the legal person drops them from the check even though their values
     * stay in the record.
     */
    private fun isContentEmpty(): Boolean {
        if (mEnterpriseInfo.enterpriseName.isNullOrEmpty()) {
            showShortToast("请输入企业名称")
            return true
        }
        if (mEnterpriseInfo.socialCreditCode.isNullOrEmpty()) {
            showShortToast("请输入统一社会信用代码")
            return true
        }
        if (mEnterpriseInfo.businessLicenseValidDate.isNullOrEmpty()) {
            showShortToast("请输入营业执照有效期")
            return true
        }
        if (mEnterpriseInfo.adderss.isNullOrEmpty()) {
            showShortToast("请输入企业地址")
            return true
        }
        if (mEnterpriseInfo.legalPersonName.isNullOrEmpty()) {
            showShortToast("请输入法人姓名")
            return true
        }
        if (mEnterpriseInfo.legalPersonIdCard.isNullOrEmpty()) {
            showShortToast("请输入法人身份证号码")
            return true
        }
        if (mEnterpriseInfo.legalPersonPhone.isNullOrEmpty()) {
            showShortToast("请输入法人手机号")
            return true
        }
        if (mEnterpriseInfo.legalPersonIdCardValidDate.isNullOrEmpty()) {
            showShortToast("请选择法人身份证有效期")
            return true
        }
        if (mEnterpriseInfo.businessNature.isNullOrEmpty()) {
            showShortToast("请输入营业范围")
            return true
        }
        if (isAgent) {
            if (mEnterpriseInfo.agentName.isNullOrEmpty()) {
                showShortToast("请输入代理人姓名")
                return true
            }
            if (mEnterpriseInfo.agentIdCard.isNullOrEmpty()) {
                showShortToast("请输入代理人身份证号码")
                return true
            }
            if (mEnterpriseInfo.agentTelephone.isNullOrEmpty()) {
                showShortToast("请输入代理人手机号")
                return true
            }
            if (mEnterpriseInfo.agentIdCardValidDate.isNullOrEmpty()) {
                showShortToast("请选择代理人身份证有效期")
                return true
            }
        }
        return false
    }
}
