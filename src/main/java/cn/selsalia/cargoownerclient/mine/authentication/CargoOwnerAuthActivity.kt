/*
 * Runs the identity check for a cargo owner: each ID-card photo is uploaded through
 * CommonViewModel, its URL goes to OCR through AuthenticationViewModel, and the recognized fields
 * fill both the form and mIdentityRequest. On start, any saved identity is loaded and shown.
 * mPhotoType, set when a camera button is tapped, is the shared state that tells the later
 * asynchronous upload, OCR and display steps which side they belong to. The submit button is
 * enabled only when both sides are uploaded and the card is not expired, and submission first
 * passes checkInfoValid.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.bean.UserInfo
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.databinding.ActivityCargoAuthenticationBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody
import cn.selsalia.cargoownerclient.mine.authentication.bean.UserIdentityBean
import cn.selsalia.cargoownerclient.mine.beforeNowDate
import cn.selsalia.cargoownerclient.mine.date2Zh
import cn.selsalia.cargoownerclient.mine.datePatternMatches
import cn.selsalia.cargoownerclient.mine.zh2Date
import cn.selsalia.cargoownerclient.utils.launchAndCollectIn
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.SelectDialog
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils

/**
 * 身份认证
 */
class CargoOwnerAuthActivity : BaseActivity<ActivityCargoAuthenticationBinding>() {

    private val mCommonViewModel by viewModels<CommonViewModel>()
    private val mViewModel by viewModels<AuthenticationViewModel>()
    /**
     * These three flags are combined only in setButtonEnabled; every path that changes one of them
     * recomputes the button afterwards.
     */
    private var isUploadIdCardFront = false
    private var isUploadIdCardBack = false
    private var isExpireDate = false

    /**
     * This is written by the camera listeners and read by executeOcr, updateIdCardInfo and
     * loadIdCardImage, so it must be set before getPicture starts a new upload.
     */
    private var mPhotoType = "type_id_card_front"
    /**
     * This holds the URL from the last successful upload until OCR and image display have used it;
     * deleting either side clears it.
     */
    var mPhotoUrl = ""

    // 认证方式
    val mAuthenticationItems = listOf("人脸认证", "手机号认证")

    /**
     * Being lazy, the helper is initialized with this activity only on the first camera tap.
     */
    private val mPictureHelper by lazy { PictureHelper.getInstance().init(this) }
    private val mUserInfo: UserInfo? by lazy(UserInfoLoader)
    /**
     * This is evaluated during construction, so it forces the lazy mUserInfo then; verifiedMobile
     * starts as the account mobile and is replaced by whatever is typed into itemMobile.
     */
    internal var mIdentityRequest = UserIdentityBean(mobile = mUserInfo?.mobile, userType = mUserInfo?.userType, verifiedMobile = mUserInfo?.mobile)

    override fun initView(savedInstanceState: Bundle?) {
        binding.itemMobile.content = mUserInfo?.mobile ?: ""
        setListeners()
        // The collectors are registered before loadData issues the identity request, so its result
        // is handled by them.
        launchAndCollect()
        loadData()
    }

    private fun loadData() {
        showLoading()
        // The loading shown here is dismissed in the identityInfo collector.
        mViewModel.getUserIdentity()
    }

    private fun setListeners() = with(binding) {
        titleViewAuthentication.setTitleBackListener { finish() }

        // mPhotoType is set first because upload, OCR and image loading branch on it once the
        // picture arrives.
        cpvIdentityFront.setClickCameraListener {
            mPhotoType = "type_id_card_front"
            mPictureHelper.getPicture(R.drawable.ic_identity_front_rect) { uploadFile(it) }
        }
        // Clearing the flag and the URL disables the submit button until this side is uploaded
        // again.
        cpvIdentityFront.setDeleteImageListener {
            isUploadIdCardFront = false
            mPhotoUrl = ""
            mIdentityRequest.idCardFrontUrl = ""
            setButtonEnabled()
        }
        cpvIdentityBack.setClickCameraListener {
            mPhotoType = "type_id_card_back"
            mPictureHelper.getPicture(R.drawable.ic_identity_back_rect) { uploadFile(it) }
        }
        cpvIdentityBack.setDeleteImageListener {
            isUploadIdCardBack = false
            mPhotoUrl = ""
            mIdentityRequest.idCardBackUrl = ""
            setButtonEnabled()
        }

        itemDriverName.setEditAfterTextChanged { mIdentityRequest.name = it }
        itemIdCardNumber.setEditAfterTextChanged { mIdentityRequest.idCard = it }
        itemSex.setSelectListener {
            SelectDialog(listOf("男", "女")) { sex ->
                itemSex.content = sex
                // Sex is coded as 1 for 男 and 2 for any other choice.
                mIdentityRequest.sex = if (sex == "男") 1 else 2
            }.show(supportFragmentManager)
        }
        itemAddress.setEditAfterTextChanged { mIdentityRequest.address = it }
        itemValidFrom.setSelectListener { showDatePicker("证件起始时间") }
        itemValidTo.setSelectListener { showDatePicker("证件到期时间") }

        itemAuthWay.setSelectListener {
            SelectDialog(mAuthenticationItems) { way ->
                itemAuthWay.content = way
                // The second item maps to "4" and anything else to "3"; only "4" makes
                // checkInfoValid require a valid mobile.
                mIdentityRequest.verifiedWay = if (way == mAuthenticationItems[1]) "4" else "3"
            }.show(supportFragmentManager)
        }
        itemMobile.setEditAfterTextChanged { mIdentityRequest.verifiedMobile = it }

        ivStatusClose.setOnClickListener { llDriverAuth.visibility = View.GONE }
        btnCertification.setOnClickListener {
            if (!checkInfoValid()) return@setOnClickListener
            showLoading()
            mViewModel.identity(mIdentityRequest)
        }
    }

    private fun setButtonEnabled() {
        // For example, front true, back true and not expired enables the button, while deleting
        // either photo or picking a past end date disables it.
        binding.btnCertification.isEnabled = isUploadIdCardFront && isUploadIdCardBack && !isExpireDate
    }

    /** 观察数据 */
    private fun launchAndCollect() {
        mViewModel.identityInfo.launchAndCollectIn(this) {
            dismissLoading()
            // A null result means there is no identity to show.
            if (it.data != null) updateView(it.data)
        }
        // On success the result screen takes over without dismissing the loading here; on a null
        // result only the loading is dismissed.
        mViewModel.identityUrl.launchAndCollectIn(this) { url ->
            if (url.data != null) showCertificationSuccess("实名认证信息提交成功", "审核预计1-2个工作日\n" + "审核结果会短信通知您", this@CargoOwnerAuthActivity) else dismissLoading()
        }
        // A successful upload chains straight into OCR, which shows the loading again; a failed
        // upload ends the chain.
        mCommonViewModel.uploadImageResponse.launchAndCollectIn(this) {
            if (it.data != null) {
                mPhotoUrl = it.data.url
                executeOcr()
            } else dismissLoading()
        }
        mViewModel.idCardInfo.launchAndCollectIn(this) {
            dismissLoading()
            // If OCR fails, the uploaded photo is still shown and counted as uploaded, but no
            // fields are filled.
            if (it.data != null) updateIdCardInfo(it.data) else loadIdCardImage()
        }
    }

    /** 更新页面 */
    internal fun updateView(identity: UserIdentityBean) = with(binding) {
        // A saved identity counts as having both sides uploaded and being unexpired, so the button
        // is enabled without checking cardEndDate.
        isUploadIdCardFront = true
        isUploadIdCardBack = true
        isExpireDate = false
        setButtonEnabled()

        // Only the URLs, sex and dates are copied into the request here; the other values are
        // written only to the displayed items.
        mIdentityRequest.idCardFrontUrl = identity.idCardFrontUrl
        mIdentityRequest.idCardBackUrl = identity.idCardBackUrl
        mIdentityRequest.sex = identity.sex
        mIdentityRequest.cardStartDate = identity.cardStartDate
        mIdentityRequest.cardEndDate = identity.cardEndDate

        cpvIdentityFront.loadImage(identity.idCardFrontUrl, true)
        cpvIdentityBack.loadImage(identity.idCardBackUrl, true)

        itemDriverName.content = identity.name ?: ""
        itemIdCardNumber.content = identity.idCard ?: ""
        itemSex.content = if (identity.sex == 1) "男" else "女"
        itemAddress.content = identity.address ?: ""
        itemValidFrom.content = identity.cardStartDate ?: ""
        // The end date is converted for display with date2Zh, while the request keeps the raw
        // cardEndDate.
        itemValidTo.content = date2Zh(identity.cardEndDate)
    }

    /** 更新身份证信息 */
    internal fun updateIdCardInfo(info: IdCardInfo) = with(binding) {
        // The side is first marked as uploaded and its URL recorded, so the photo stays even if
        // some OCR fields are null.
        loadIdCardImage()
        if (mPhotoType == "type_id_card_front") {
            mIdentityRequest.address = info.address ?: ""
            mIdentityRequest.idCard = info.number ?: ""
            mIdentityRequest.name = info.name ?: ""
            // A missing OCR sex becomes 0, which is neither of the two codes the dialog sets.
            mIdentityRequest.sex = info.sex?.let { if (it == "男") 1 else 2 } ?: 0

            itemDriverName.content = info.name ?: ""
            itemIdCardNumber.content = info.number ?: ""
            itemSex.content = info.sex ?: ""
            itemAddress.content = info.address ?: ""
        } else {
            // The request gets the zh2Date form of valid_to, but checkDate and the display get the
            // raw text, so "长期" is matched before beforeNowDate is called.
            mIdentityRequest.cardEndDate = zh2Date(info.valid_to)
            checkDate(info.valid_to ?: "")
            mIdentityRequest.cardStartDate = info.valid_from ?: ""
            mIdentityRequest.issuingAuthority = info.issue

            itemValidFrom.content = info.valid_from ?: ""
            itemValidTo.content = info.valid_to ?: ""
        }
        // This is recomputed once more to cover both the upload flag and any expiry change from
        // checkDate.
        setButtonEnabled()
    }

    /**
     * Both the OCR success path and the OCR failure path call this to attach mPhotoUrl to the side
     * named by mPhotoType.
     */
    fun loadIdCardImage() {
        if (mPhotoType == "type_id_card_front") {
            isUploadIdCardFront = true
            mIdentityRequest.idCardFrontUrl = mPhotoUrl
            binding.cpvIdentityFront.loadImage(mPhotoUrl, true)
        } else {
            isUploadIdCardBack = true
            mIdentityRequest.idCardBackUrl = mPhotoUrl
            binding.cpvIdentityBack.loadImage(mPhotoUrl, true)
        }
        setButtonEnabled()
    }

    /**
     * 上传图片
     */
    private fun uploadFile(fileUri: Uri) {
        showLoading()
        mCommonViewModel.uploadImageFile(fileUri)
    }

    /**
     * 识别身份证
     */
    fun executeOcr() {
        showLoading()
        // The image is passed by URL with an empty first argument, and the side is chosen from
        // mPhotoType.
        val body = OcrRequestBody("", url = mPhotoUrl).apply {
            return_text_location = true
            return_verification = true
            side = if (mPhotoType == "type_id_card_front") "front" else "back"
        }
        mViewModel.idCardOcr(body)
    }

    /** 选择开始时间和结束时间 */
    private fun showDatePicker(name: String) {
        val datePicker = CustomDatePicker(this, "选择日期", {
            // The picker value is split on spaces and only the part before the first space is
            // kept, so a value in the "yyyy-MM-dd HH:mm" form used by the bounds becomes
            // "yyyy-MM-dd".
            val str = it.split(" ".toRegex()).toTypedArray()
            if (name == "证件起始时间") {
                binding.itemValidFrom.content = str[0]
                mIdentityRequest.cardStartDate = str[0]
            } else if (name == "证件到期时间") {
                binding.itemValidTo.content = str[0]
                mIdentityRequest.cardEndDate = str[0]
                checkDate(str[0])
            }
        }, "1930-01-01 00:00", "2099-01-01 00:00")
        datePicker.showSpecificTime(false)
        datePicker.setCanLoop(false)
        datePicker.setDayCanLoop(true)
        datePicker.setMonthCanLoop(true)
        val timeStr: String = TimeUtils.millis2String(System.currentTimeMillis())
        // millis2String with its default "yyyy-MM-dd HH:mm:ss" pattern yields a string whose first
        // 10 characters are the date, which becomes the picker's starting day.
        val time = timeStr.substring(0, 10)
        datePicker.show(time)
    }

    private fun checkDate(time: String) {
        // Empty is not dated, so isExpireDate keeps its previous value and the button state is
        // not recomputed. "长期" never expires.
        if (time.isNotEmpty() && time != "长期") {
            // A past date sets the flag, shows the toast and disables the button; a future date
            // clears the flag.
            isExpireDate = beforeNowDate(time)
            if (isExpireDate) showShortToast("身份证已过期，不能添加，请上传最新的证件")
            setButtonEnabled()
        } else if (time == "长期") {
            isExpireDate = false
            setButtonEnabled()
        }
    }

    /** 验证信息 */
    private fun checkInfoValid(): Boolean = with(binding) {
        // The checks run in this order on the displayed contents rather than on mIdentityRequest,
        // and the first failure shows a toast and stops submission.
        if (itemDriverName.content.isEmpty()) {
            showShortToast("请输入姓名")
            return false
        }
        // The number must pass the 18-digit ID-card check.
        if (!RegexUtils.isIDCard18(itemIdCardNumber.content)) {
            showShortToast("身份证号码不正确，请重新输入")
            return false
        }
        if (itemSex.content.isEmpty()) {
            showShortToast("请选择性别")
            return false
        }
        if (itemAddress.content.isEmpty()) {
            showShortToast("请输入家庭住址")
            return false
        }
        if (itemValidFrom.content.isEmpty()) {
            showShortToast("请选择证件起始时间")
            return false
        }
        if (!datePatternMatches(itemValidFrom.content)) {
            showShortToast("证件起始时间格式不正确，请重新选择")
            return false
        }
        if (itemValidTo.content.isEmpty()) {
            showShortToast("请选择证件到期时间")
            return false
        }
        if (!datePatternMatches(itemValidTo.content)) {
            showShortToast("证件到期时间格式不正确，请重新选择")
            return false
        }
        if (itemAuthWay.content.isEmpty()) {
            showShortToast("请选择认证方式")
            return false
        }
        // The mobile number is checked for emptiness and format only when verifiedWay is "4".
        if (mIdentityRequest.verifiedWay == "4") {
            val mobile = itemMobile.content
            if (mobile.isEmpty()) {
                showShortToast("请输入手机号")
                return false
            }
            if (!RegexUtils.isMobileSimple(mobile)) {
                showShortToast("手机号格式不正确，请输入正确的手机号")
                return false
            }
        }
        return true
    }

    /**
     * The launcher is registered as a property during construction, and any returned result closes
     * this activity 500 ms later, whatever the result code.
     */
    val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        binding.root.postDelayed({ finish() }, 500)
    }
}
