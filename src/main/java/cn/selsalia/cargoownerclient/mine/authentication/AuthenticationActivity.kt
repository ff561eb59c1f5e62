/*
 * Collects a driver's identity-card details as the first step of driver authentication, either for
 * a new driver or for an existing record opened in detail mode. A picked card photo is uploaded
 * through CommonViewModel, its URL is sent for OCR through AuthenticationViewModel, and the
 * recognised text fills both the form and mIdentityRequest. mPhotoType records which side is in
 * progress, so each asynchronous result is applied to the front or the back. In detail mode an
 * existing driver is loaded and updateView fills the form and shows its review status. The next
 * button validates the form and starts DriverAuthenticationActivity with the built request.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.databinding.ActivityAuthenticationBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.IdCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody
import cn.selsalia.cargoownerclient.mine.authentication.bean.UserIdentityBean
import cn.selsalia.cargoownerclient.mine.date2Zh
import cn.selsalia.cargoownerclient.mine.datePatternMatches
import cn.selsalia.cargoownerclient.mine.beforeNowDate
import cn.selsalia.cargoownerclient.mine.zh2Date
import cn.selsalia.cargoownerclient.mine.driver.DriverResourceViewModel
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.SelectDialog
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import java.io.Serializable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AuthenticationActivity : BaseActivity<ActivityAuthenticationBinding>() {

    /**
     * Page-type values are compared with the "key_page_type" extra; the photo types tag which card
     * side the current upload and OCR result belong to.
     */
    companion object {
        private const val TYPE_ID_CARD_FRONT = "type_id_card_front"
        private const val TYPE_ID_CARD_BACK = "type_id_card_back"

        private const val PAGE_TYPE_ADD = "page_type_add"
        private const val PAGE_TYPE_DETAIL = "page_type_detail"
    }

    private val mCommonViewModel: CommonViewModel by viewModels()
    private val mViewModel: AuthenticationViewModel by viewModels()
    internal val mDriverViewModel: DriverResourceViewModel by viewModels()

    private var mIdCardInfo: IdCardInfo? = null  // 身份证信息
    /**
     * Set when the user taps a side's camera and read when upload and OCR results arrive, so a
     * result is applied to whichever side was tapped last.
     */
    private var mPhotoType = TYPE_ID_CARD_FRONT   // 上传图片类型
    internal var mPhotoUrl = ""                    // 上传图片url

    private var mPageType = PAGE_TYPE_ADD          // 页面类型
    internal var isEditable = false                   // 是否可编辑
    internal var mExistIdentity: UserIdentityBean? = null      // 已创建的身份信息

    internal var isUploadIdCardFront = false  // 是否已上传身份证正面
    internal var isUploadIdCardBack = false   // 是否已上传身份证反面
    /**
     * Set by checkDate from the card's end date; while true the next button stays disabled even if
     * both photos are present.
     */
    internal var isExpireDate = false         // 上传身份信息是否过期

    internal var mDriverInfoRequest: DriverInfo = DriverInfo()   // 司机车辆认证信息
    internal var mIdentityRequest: UserIdentityBean = UserIdentityBean()   // 身份信息

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to add mode, and "key_is_edit" defaults to false, which makes
        // the sex and date pickers do nothing.
        mPageType = intent?.getStringExtra("key_page_type") ?: PAGE_TYPE_ADD
        isEditable = intent.getBooleanExtra("key_is_edit", false)
        binding.btnCertification.text = "下一步"
        binding.titleViewAuthentication.setTitleName("司机认证")
        setListeners()
        // Collectors are started before any detail request is issued, so the loaded driver cannot
        // arrive before something is listening.
        launchAndCollect()
        if (mPageType == PAGE_TYPE_DETAIL) {
            // getIntExtra yields -1 when the extra is missing, and that -1 is still passed on to
            // loadDetailData.
            val driverId = intent?.getIntExtra("key_driver_id", -1)
            driverId?.let { loadDetailData(it) }
        }
    }

    private fun loadDetailData(driverId: Int) {
        showLoading()
        mViewModel.getDriver(driverId)
    }

    private fun setListeners() {
        binding.titleViewAuthentication.setTitleBackListener { finish() }

        // 身份证正面识别
        binding.cpvIdentityFront.setClickCameraListener {
            mPhotoType = TYPE_ID_CARD_FRONT
            PictureHelper.getInstance().init(this).getPicture(R.drawable.ic_identity_front_rect) {
                uploadFile(it)
            }
        }
        // 移除身份证正面照片
        binding.cpvIdentityFront.setDeleteImageListener {
            isUploadIdCardFront = false
            mPhotoUrl = ""
            mIdentityRequest.idCardFrontUrl = ""
            setButtonEnabled()
        }

        // 身份证反面识别
        binding.cpvIdentityBack.setClickCameraListener {
            mPhotoType = TYPE_ID_CARD_BACK
            PictureHelper.getInstance().init(this).getPicture(R.drawable.ic_identity_back_rect) {
                uploadFile(it)
            }
        }
        // 移除身份证反面照片
        binding.cpvIdentityBack.setDeleteImageListener {
            isUploadIdCardBack = false
            mPhotoUrl = ""
            mIdentityRequest.idCardBackUrl = ""
            setButtonEnabled()
        }

        // 身份信息输入
        binding.itemDriverName.setEditAfterTextChanged { mIdentityRequest.name = it }
        binding.itemIdCardNumber.setEditAfterTextChanged { mIdentityRequest.idCard = it  }
        binding.itemSex.setSelectListener {
            if (!isEditable) return@setSelectListener
            SelectDialog(listOf("男", "女")) { sex ->
                binding.itemSex.content = sex
                // The chosen label maps to a code: "男" becomes 1 and the other option becomes 2.
                mIdentityRequest.sex = if (sex == "男") 1 else 2
            }.show(supportFragmentManager)
        }
        binding.itemAddress.setEditAfterTextChanged { mIdentityRequest.address = it }
        binding.itemValidFrom.setSelectListener {
            showDatePicker(binding.itemValidFrom.content, "证件起始时间")
        }
        binding.itemValidTo.setSelectListener {
            showDatePicker(binding.itemValidTo.content, "证件到期时间")
        }
        binding.itemDriverMobile.setEditAfterTextChanged { mIdentityRequest.mobile = it }

        // 关闭审核状态提示
        binding.ivStatusClose.setOnClickListener { binding.llDriverAuth.visibility = View.GONE }

        // 下一步：修改信息或完善信息
        binding.btnCertification.setOnClickListener {
            if (!checkInfoValid()) {
                return@setOnClickListener
            }
            mDriverInfoRequest.identity = mIdentityRequest
            // Compared through UserIdentityBean's equals; when no identity was loaded,
            // mExistIdentity is null and this is always true.
            mDriverInfoRequest.idCardMark = mIdentityRequest != mExistIdentity
            val intent = Intent(this, DriverAuthenticationActivity::class.java)
            // The cast requires DriverInfo to be Serializable, otherwise it throws
            // ClassCastException before launch.
            intent.putExtra("key_driver_info_request", mDriverInfoRequest as Serializable)
            intent.putExtra("key_identity_is_modify", checkInfoIsModify())
            intent.putExtra("key_is_edit", isEditable)
            mDriverLauncher.launch(intent)
        }
    }

    /**
     * Fills the form from a loaded driver record, marking both sides as uploaded because an
     * existing record already has both photos.
     */
    internal fun updateView(info: DriverInfo) {
        isUploadIdCardFront = true
        isUploadIdCardBack = true
        isExpireDate = false
        setButtonEnabled()
        val identity = info.identity
        binding.cpvIdentityFront.loadImage(identity?.idCardFrontUrl, isEditable)
        binding.cpvIdentityBack.loadImage(identity?.idCardBackUrl, isEditable)
        binding.itemDriverName.content = identity?.name ?: ""
        binding.itemIdCardNumber.content = identity?.idCard ?: ""
        binding.itemSex.content = if (identity?.sex == 1) "男" else "女"
        binding.itemAddress.content = identity?.address ?: ""
        binding.itemValidFrom.content = identity?.cardStartDate ?: ""
        binding.itemValidTo.content = date2Zh(identity?.cardEndDate)
        binding.itemDriverMobile.content = identity?.mobile ?: ""

        // 设置是否可编辑状态
        binding.itemDriverName.isEditable = isEditable
        binding.itemIdCardNumber.isEditable = isEditable
        binding.itemSex.isEditable = isEditable
        binding.itemAddress.isEditable = isEditable
        binding.itemValidFrom.isEditable = isEditable
        binding.itemValidTo.isEditable = isEditable
        binding.itemDriverMobile.isEditable = isEditable

        // Statuses 0 and 2 reload both photos as non-editable, overriding isEditable; status 1
        // keeps them editable so a rejected card can be replaced; any other value leaves the
        // banner as it was.
        when(info.status) {
            0 -> {   // 审核中
                binding.cpvIdentityFront.loadImage(identity?.idCardFrontUrl, false)
                binding.cpvIdentityBack.loadImage(identity?.idCardBackUrl, false)

                binding.llDriverAuth.visibility = View.VISIBLE
                binding.llDriverAuth.setBackgroundColor(getCompatColor(R.color.ui_FFFBE8))
                binding.tvDriverAuthState.text = "审核中，请耐心等待"
                binding.tvDriverAuthState.setTextColor(getCompatColor(R.color.colorPrimary))
            }
            1 -> {   // 未通过
                binding.llDriverAuth.visibility = View.VISIBLE
                binding.llDriverAuth.setBackgroundColor(getCompatColor(R.color.ui_FBE7E7))
                binding.tvDriverAuthState.text = "审核驳回：${info.failReason}"
                binding.tvDriverAuthState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }
            2 -> {   // 已认证
                binding.cpvIdentityFront.loadImage(identity?.idCardFrontUrl, false)
                binding.cpvIdentityBack.loadImage(identity?.idCardBackUrl, false)

                binding.llDriverAuth.visibility = View.VISIBLE
                binding.llDriverAuth.setBackgroundColor(getCompatColor(R.color.ui_E8F5EB))
                binding.tvDriverAuthState.text = "审核通过！"
                binding.tvDriverAuthState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }
        }
    }

    // 设置按钮是否可点击
    internal fun setButtonEnabled() {
        // Worked case: both sides uploaded but the end date has passed gives true && true &&
        // false, so the button is disabled.
        binding.btnCertification.isEnabled = isUploadIdCardFront && isUploadIdCardBack && !isExpireDate
    }

    private fun launchAndCollect() {
        // ViewModel
        mViewModel.apply {
            lifecycleScope.launch {
                // Each collector is cancelled when the activity drops below STARTED and is
                // relaunched when it returns to STARTED.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    identityUrl.collect {
                        // The received URL becomes mPhotoUrl and is shown on the side named by
                        // mPhotoType.
                        mPhotoUrl = it.data
                        loadIdCardImage()
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    idCardInfo.collect {
                        // The loading indicator shown by executeOcr is hidden here when the OCR
                        // result arrives.
                        hideLoading()
                        updateIdCardInfo(it.data)
                    }
                }
            }
            lifecycleScope.launch {
                // These flows are handed, together with this activity and the STARTED state, to
                // the numbered launchAndCollectInDefault helpers instead of being collected
                // inline.
                launchAndCollectInDefault3(this@AuthenticationActivity, Lifecycle.State.STARTED, identityAndDriverInfo as MutableSharedFlow<ApiResult<*>>)
            }
            lifecycleScope.launch {
                launchAndCollectInDefault4(this@AuthenticationActivity, Lifecycle.State.STARTED, identityInfo as MutableSharedFlow<ApiResult<*>>)
            }
        }

        mCommonViewModel.apply {
            lifecycleScope.launch {
                launchAndCollectInDefault5(this@AuthenticationActivity, Lifecycle.State.STARTED, uploadImageResponse as MutableSharedFlow<ApiResult<*>>)
            }
        }

        mDriverViewModel.apply {
            lifecycleScope.launch {
                launchAndCollectInDefault6(this@AuthenticationActivity, Lifecycle.State.STARTED, associateResult as MutableSharedFlow<ApiResult<*>>)
            }
        }
    }

     // 提交OCR识别图片到自己服务
    private fun uploadFile(fileUri: Uri) {
        // Loading stays visible until a result handler hides it; the uploaded file's URL is what
        // later goes to OCR.
        showLoading()
        mCommonViewModel.uploadImageFile(fileUri)
    }

     // 提交图片到OCR识别
    internal fun executeOcr() {
        showLoading()
        // Reads mPhotoUrl and mPhotoType, so both must still describe the photo just uploaded when
        // this runs.
        val requestBody = OcrRequestBody("", url = mPhotoUrl)
        requestBody.apply {
            return_text_location = true
            return_verification = true
            // Any type other than the front maps to "back".
            side = if (mPhotoType == TYPE_ID_CARD_FRONT) "front" else "back"
        }
        mViewModel.idCardOcr(requestBody)
    }

    // 获取Ocr识别数据
    internal fun updateIdCardInfo(info: IdCardInfo) {
        // Front data is only stored in mIdCardInfo here; the form and request are filled later by
        // updateIdCardFrontInfo, after the driver check issued below.
        if (mPhotoType == TYPE_ID_CARD_FRONT) {
            if (mIdCardInfo == null) {
                mIdCardInfo = IdCardInfo()
            }
            mIdCardInfo!!.apply {
                address = info.address
                number = info.number
                name = info.name
                sex = info.sex
            }
            // 判断司机是否已存在
            mViewModel.verifyDriver(info.number ?: "")
        } else {   // 身份证反面
            loadIdCardImage()

            // The request stores the end date converted by zh2Date, while the form and the expiry
            // check use the OCR text as received.
            mIdentityRequest.cardEndDate = zh2Date(info.valid_to)
            checkDate(info.valid_to ?: "")
            mIdentityRequest.cardStartDate = info.valid_from ?: ""
            mIdentityRequest.issuingAuthority = info.issue

            // mIdCardInfo is created lazily by whichever side is recognised first, and each side
            // overwrites only its own fields.
            if (mIdCardInfo == null) {
                mIdCardInfo = IdCardInfo()
            }
            mIdCardInfo!!.apply {
                valid_to = info.valid_to
                valid_from = info.valid_from
                issue = info.issue
            }
            binding.itemValidFrom.content = info.valid_from ?: ""
            binding.itemValidTo.content = info.valid_to ?: ""
            setButtonEnabled()
        }
    }

    // 加载身份证照片
    internal fun loadIdCardImage() {
        // Marks the current side as uploaded and stores mPhotoUrl in that side's request field
        // before refreshing the button.
        if (mPhotoType == TYPE_ID_CARD_FRONT) {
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

    // 保存并展示OCR识别数据
    internal fun updateIdCardFrontInfo() {
        loadIdCardImage()
        // mIdCardInfo must have been set by a front-side updateIdCardInfo, otherwise the !!
        // throws.
        mIdCardInfo!!.apply {
            mIdentityRequest.address = address ?: ""
            mIdentityRequest.idCard = number ?: ""
            mIdentityRequest.name = name ?: ""
            // Sex maps null to 0, "男" to 1 and any other text to 2.
            mIdentityRequest.sex = when(sex) {
                null -> 0
                "男" -> 1
                else -> 2
            }
            binding.itemDriverName.content = name ?: ""
            binding.itemIdCardNumber.content = number ?: ""
            binding.itemSex.content = sex ?: ""
            binding.itemAddress.content = address ?: ""

        }
        setButtonEnabled()
    }

    // 日期选择器
    private fun showDatePicker(startTime: String? = null, name: String) {
        // Does nothing in read-only mode, so the date fields can't be changed there.
        if (!isEditable) return

        CustomDatePicker(this, "选择日期", {
            // The picker result keeps only the date part: "2030-05-01 00:00" becomes "2030-05-01".
            val formatDate = it.split(" ")[0]
            if (name == "证件起始时间") {
                binding.itemValidFrom.content = formatDate
                mIdentityRequest.cardStartDate = formatDate
            } else if (name == "证件到期时间") {
                binding.itemValidTo.content = formatDate
                mIdentityRequest.cardEndDate = formatDate
                // Only the end date is checked for expiry; the start date is stored without
                // checks.
                checkDate(formatDate)
            }
        }, "1930-01-01 00:00", "2099-01-01 00:00").apply {
            showSpecificTime(false)
            setCanLoop(false)
            setDayCanLoop(true)
            setMonthCanLoop(true)
            val date = if (startTime.isNullOrEmpty()) {
                // With no current value the picker opens on today, taking the first ten characters
                // of TimeUtils' default "yyyy-MM-dd HH:mm:ss" format, giving "yyyy-MM-dd".
                TimeUtils.millis2String(System.currentTimeMillis()).substring(0, 10)
            } else {
                "$startTime 00:00"
            }
            show(date)
        }
    }

    // 判断证件是否已过期
    private fun checkDate(time: String) {
        // An empty date leaves isExpireDate at its previous value; "长期" never counts as expired.
        if (time.isNotEmpty()) {
            // Worked cases: "长期" gives false; a date before today gives true, shows the toast and
            // disables the button.
            isExpireDate = time != "长期" && beforeNowDate(time)
            if (isExpireDate) {
                showShortToast("身份证已过期，不能添加，请上传最新的证件")
            }
            setButtonEnabled()
        }
    }

    // 校验填写信息
    private fun checkInfoValid(): Boolean {
        // Checks run in on-screen order and stop at the first failure with its toast; for example,
        // a filled name with ID "123" fails the 18-digit ID check and returns false.
        when {
            binding.itemDriverName.content.isEmpty() -> {
                showShortToast("司机姓名不能为空")
                return false
            }
            !RegexUtils.isIDCard18(binding.itemIdCardNumber.content) -> {
                showShortToast("身份证号码不正确，请重新输入")
                return false
            }
            binding.itemSex.content.isEmpty() -> {
                showShortToast("请选择性别")
                return false
            }
            binding.itemAddress.content.isEmpty() -> {
                showShortToast("家庭住址不能为空")
                return false
            }
            binding.itemValidFrom.content.isEmpty() -> {
                showShortToast("请选择证件起始时间")
                return false
            }
            !datePatternMatches(binding.itemValidFrom.content) -> {
                showShortToast("证件起始时间格式不正确，请重新选择")
                return false
            }
            binding.itemValidTo.content.isEmpty() -> {
                showShortToast("请选择证件到期时间")
                return false
            }
            !datePatternMatches(binding.itemValidTo.content) -> {
                showShortToast("证件到期时间格式不正确，请重新选择")
                return false
            }
            binding.itemDriverMobile.content.isEmpty() -> {
                showShortToast("请输入司机手机号")
                return false
            }
            !RegexUtils.isMobileSimple(binding.itemDriverMobile.content) -> {
                showShortToast("手机号格式不正确，请输入正确的手机号")
                return false
            }
        }
        return true
    }

    // 是否修改身份信息
    private fun checkInfoIsModify(): Boolean {
        // Compares the displayed fields with the latest OCR values; with no OCR done (mIdCardInfo
        // null) the identity counts as unmodified.
        mIdCardInfo?.let {
            return binding.itemDriverName.content != it.name ||
                    binding.itemIdCardNumber.content != it.number ||
                    binding.itemSex.content != it.sex ||
                    binding.itemAddress.content != it.address ||
                    binding.itemValidFrom.content != it.valid_from ||
                    binding.itemValidTo.content != it.valid_to
        }
        return false
    }

    /**
     * Defined as a property so it is registered when the activity is constructed, before
     * mDriverLauncher.launch is used.
     */
    private val mDriverLauncher = registerActivityResult {
        if (it.resultCode == RESULT_OK) {
            // A returned DriverInfo replaces mDriverInfoRequest so edits from the next step
            // survive going back; a result without data instead finishes this screen with
            // RESULT_OK.
            it.data?.let { intent ->
                mDriverInfoRequest = intent.getSerializableExtra("key_driver_info_request") as DriverInfo
            } ?: setResult(RESULT_OK).also {
                finish()
            }
        }
    }

    internal val mLauncher = registerActivityResult() {
        // Any result, whatever its code, finishes this activity 500 ms later through a runnable
        // posted on the root view.
        binding.root.postDelayed({ finish() }, 500L)
    }
}
