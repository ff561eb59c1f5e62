/*
 * Runs the driver-licence step of authentication, with an optional qualification certificate. It
 * takes a DriverInfo request from the intent, fills the form from it and lets the user retake
 * either photo. A photo tap sets mPhotoType and calls uploadFile. The upload collector stores
 * mPhotoUrl and calls executeOcr. Each OCR collector runs executeNext and then writes the
 * recognised fields into both the form and mDriverInfoRequest. Typing and date picks also write
 * straight into mDriverInfoRequest. Next validates the form, checks it against the identity card,
 * sets the modification flags and launches MyCarActivity, whose result may replace the request or
 * close this screen.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.databinding.ActivityDriverAuthenticationBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody
import cn.selsalia.cargoownerclient.mine.authentication.bean.QualificationInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.contentEquals
import cn.selsalia.cargoownerclient.mine.mycar.MyCarActivity
import cn.selsalia.cargoownerclient.mine.date2Zh
import cn.selsalia.cargoownerclient.mine.zh2Date
import cn.selsalia.cargoownerclient.mine.beforeNowDate
import cn.selsalia.cargoownerclient.mine.datePatternMatches
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.view.newdatepicker.CustomDatePicker
import com.blankj.utilcode.util.TimeUtils
import kotlinx.coroutines.launch

/**
 * Same values as the string literals that mPhotoType is set to and compared with in the click
 * listeners, executeNext and executeOcr.
 */
const val TYPE_DRIVER_CARD_FRONT = "type_driver_card_front"
const val TYPE_QUALIFICATION = "type_qualification"

class DriverAuthenticationActivity : BaseActivity<ActivityDriverAuthenticationBinding>() {

    /**
     * 是否可编辑
     */
    private var isEditable = false

    /**
     * 行驶证是否过期，默认不过期
     */
    private var isExpireDate = false
    /**
     * Read only by setButtonEnabled; while false, the qualification photo is not needed to enable
     * Next.
     */
    private var isNeedQualification = false // 是否需要从业资格证，默认不需要
    /**
     * Set by updateView and by a recognised driver-card OCR result, and cleared when the driver
     * photo is deleted; Next needs it to be true.
     */
    private var isUploadDriverCard = false
    /**
     * True only after a qualification OCR result passes executeNext, and reset by
     * clearQualificationInfo. It turns on the qualification checks in checkContent and keeps an
     * accepted certificate when a later scan fails.
     */
    private var isUploadQualification = false
    private val mCommonViewModel: CommonViewModel by viewModels()
    private val mViewModel: AuthenticationViewModel by viewModels()
    /**
     * Latest driver-card OCR result. executeNext uses it to decide whether the scan was
     * recognised.
     */
    private var mDriverCardInfo: DriverCardInfo? = null
    private var mQualificationInfo: QualificationInfo? = null
    /**
     * One URL slot shared by both photo kinds. It holds the last uploaded image, and whichever OCR
     * result comes next stores it as that kind's licence URL.
     */
    private var mPhotoUrl = ""
    /**
     * Selects which OCR call executeOcr makes and which result executeNext inspects. Each camera
     * listener sets it before the picture is taken.
     */
    private var mPhotoType = "type_driver_card_front"

    /**
     * 提交的司机信息
     */
    internal lateinit var mDriverInfoRequest: DriverInfo

    /**
     * 页面传值
     */
    private val mDriverInfo by lazy {
        // Read lazily on first access. It is null when the extra is missing or is not a
        // DriverInfo.
        intent?.getSerializableExtra("key_identity_and_driver_info") as? DriverInfo
    }

    /**
     * OCR的初始数据
     */
    private var mDriverCardOcrInfo: DriverCardInfo? = null
    /**
     * Holds the OCR values last written by updateDriverRequest. checkInfoIsModify compares the
     * form against these; while they stay null, no comparison is made.
     */
    private var mQualificationOcrInfo: QualificationInfo? = null

    /**
     * 原有的司机信息，用于判断内容是否修改
     */
    private lateinit var mExistDriverInfo: DriverInfo

    /**
     * Only assigned here in this code.
     */
    private var mPageType = "page_type_add"
    /**
     * Set to false when an existing record has status 1.
     */
    private var isAddDriver = true

    /**
     * Handles the MyCarActivity result. A non-OK result is ignored.
     */
    private val mLauncher =
        registerActivityResult(this) {
            // An OK result with data sends back the request that was edited downstream. An OK
            // result without data means the flow has finished, so this screen closes with OK as
            // well.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    mDriverInfoRequest = data.getSerializableExtra("key_driver_info_request") as DriverInfo
                    // Resets the baseline as well, so later licenseMark checks compare against the
                    // returned request, not the one this screen started with.
                    mExistDriverInfo = mDriverInfoRequest.copy()
                } ?: let {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

    /**
     * The intent must carry a DriverInfo under key_driver_info_request, because the non-null cast
     * throws otherwise. The listeners are registered before updateView fills the fields from the
     * request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDriverInfoRequest = intent.getSerializableExtra("key_driver_info_request") as DriverInfo
        mExistDriverInfo = mDriverInfoRequest.copy()
        // Decides whether fields and photos can be changed and whether the date pickers open at
        // all.
        isEditable = intent.getBooleanExtra("key_is_edit", false)
        binding.apply {
            titleViewAuthentication.setTitleBackListener {
                finishPage()
            }
            cpvDriver.setClickCameraListener {
                // Set before the picture is taken, so the upload and OCR results that follow are
                // sent to the driver-card path.
                mPhotoType = "type_driver_card_front"
                PictureHelper.getInstance().init(this@DriverAuthenticationActivity).getPicture(
                    R.drawable.ic_driver_card_front_rect
                ) { fileUri ->
                    uploadFile(fileUri)
                }
            }
            cpvDriver.setDeleteImageListener {
                // Also clears the licence URL in the request and disables Next, because
                // setButtonEnabled needs isUploadDriverCard.
                mPhotoUrl = ""
                isUploadDriverCard = false
                mDriverInfoRequest.driverLicenseUrl = ""
                setButtonEnabled()
            }
            cpvQualification.setClickCameraListener {
                // Routes the upload that follows to qualificationOcr and to the qualification
                // collector.
                mPhotoType = "type_qualification"
                PictureHelper.getInstance().init(this@DriverAuthenticationActivity).getPicture(
                    R.drawable.shape_card_rect
                ) { fileUri ->
                    uploadFile(fileUri)
                }
            }
            cpvQualification.setDeleteImageListener {
                clearQualificationInfo()
            }
            itemDriverNumber.setEditAfterTextChanged {
                mDriverInfoRequest.driverLicense = it
            }
            itemCarType.setEditAfterTextChanged {
                mDriverInfoRequest.driverLicenseType = it
            }
            itemDriverReleaseTime.setSelectListener {
                showDatePicker(
                    itemDriverReleaseTime.content
                ) { date ->
                    itemDriverReleaseTime.content = date
                    // Pickers return plain dates with the time already removed by showDatePicker,
                    // so they are stored as they are.
                    mDriverInfoRequest.driverLicenseDateFirst = date
                }
            }
            itemDriverFrom.setSelectListener {
                showDatePicker(
                    itemDriverFrom.content
                ) { date ->
                    itemDriverFrom.content = date
                    mDriverInfoRequest.driverLicenseDateStart = date
                }
            }
            itemDriverTo.setSelectListener {
                showDatePicker(
                    itemDriverTo.content
                ) { date ->
                    itemDriverTo.content = date
                    mDriverInfoRequest.driverLicenseDateEnd = date
                    // Re-evaluates expiry as soon as the end date changes. A past date disables
                    // Next.
                    checkDate(date)
                }
            }
            itemDriverAuthority.setEditAfterTextChanged {
                mDriverInfoRequest.driverLicenseIssuingAuthority = it
            }
            itemQualificationNumber.setEditAfterTextChanged {
                mDriverInfoRequest.qualificationLicense = it
            }
            itemQualificationTo.setSelectListener {
                showDatePicker(
                    itemQualificationTo.content
                ) { date ->
                    itemQualificationTo.content = date
                    mDriverInfoRequest.qualificationLicenseDateEnd = date
                }
            }
            btnNext.setOnClickListener {
                // checkContent shows its own toast on failure, so the click simply returns here.
                if (!checkContent()) return@setOnClickListener
                // The driver-licence number must equal the identity card number carried in the
                // request, or the submit stops here.
                if (itemDriverNumber.content != mDriverInfoRequest.identity?.idCard) {
                    showShortToast("驾驶证号和身份证号不一致，请确认后重新输入")
                    return@setOnClickListener
                }
                val qualification = itemQualificationNumber.content
                val identityCard = mDriverInfoRequest.identity?.idCard
                // An empty qualification number skips this check. A differing number only warns:
                // the dialog's confirm button still proceeds with submitOrNext, and cancel stops.
                if (qualification.isNotEmpty()) {
                    if (qualification != identityCard) {
                        JsCommonDialog.Builder()
                            .setTitle("提示")
                            .setContent("检测到从业资格证与身份证信息或者驾驶证信息存在信息不一致的风险，是否继续")
                            .showNegativeButton(true)
                            .setNegativeButtonText("取消")
                            .setNegativeTextColor(R.color.ui_323233)
                            .setPositiveButtonText("确定")
                            .setPositiveCallback {
                                submitOrNext()
                            }
                            .setContentGravity(Gravity.START)
                            .showOnActivity(this@DriverAuthenticationActivity)
                        return@setOnClickListener
                    }
                }
                submitOrNext()
            }
        }
        // Collection starts here, before updateView, so that results arriving while the screen is
        // started are handled.
        launchAndCollect()
        updateView(mDriverInfoRequest)
    }

    /**
     * Builds the flags sent downstream and then opens MyCarActivity through mLauncher.
     */
    internal fun submitOrNext() {
        val isModify = checkInfoIsModify()
        // ocrAuto is true only when checkInfoIsModify finds no difference from the OCR values and
        // no identity change was reported by the caller.
        mDriverInfoRequest.ocrAuto = !isModify
        // licenseMark is true when the request now differs from the baseline, according to
        // contentEquals. driverMark is then true if either the identity part or the licence part
        // changed.
        mDriverInfoRequest.licenseMark = !contentEquals(mDriverInfoRequest, mExistDriverInfo)
        mDriverInfoRequest.driverMark = mDriverInfoRequest.idCardMark || mDriverInfoRequest.licenseMark
        val intent = Intent(
            this,
            MyCarActivity::class.java
        )
        intent.apply {
            putExtra("key_driver_info_request", mDriverInfoRequest)
            putExtra("key_is_edit", isEditable)
        }
        mLauncher.launch(intent)
    }

    override fun onBackPressed() {
        finishPage()
    }

    private fun finishPage() {
        // Back and the title back button both return OK together with the current request, so
        // edits made here reach the caller even without pressing Next.
        setResult(Activity.RESULT_OK, intent.putExtra("key_driver_info_request", mDriverInfoRequest))
        finish()
    }

    /**
     * Starts three collectors tied to the STARTED state: the image upload, driver-card OCR and
     * qualification OCR. Each collector is suspended while the screen is stopped and restarted on
     * return.
     */
    private fun launchAndCollect() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mCommonViewModel.uploadImageResponse.collect { response ->
                    response?.data?.let {
                        // Loading is dismissed on both branches. A null response or null data ends
                        // the flow without running OCR.
                        dismissLoading()
                        mPhotoUrl = it.url
                        executeOcr(it.url)
                    } ?: let {
                        dismissLoading()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.driverCardInfo.collect {
                    // Clears the previous scan first, so a result without data does not leave
                    // stale numbers for executeNext to read.
                    mDriverCardInfo = null
                    mDriverCardInfo = it.data
                    mDriverCardInfo?.let { data ->
                        executeNext(
                            {
                                updateView()
                                updateDriverRequest(data)
                                // valid_to is passed in its raw OCR form, and an empty value
                                // leaves the expiry flag unchanged.
                                checkDate(data.valid_to ?: "")
                            },
                            {
                                val msg = "请上传正确的行驶证照"
                                // A failed scan leaves the form and request as they were. It only
                                // refreshes the button state and shows a toast.
                                setButtonEnabled()
                                showShortToast(msg)
                            }
                        )
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.qualificationInfo.collect {
                    mQualificationInfo = null
                    mQualificationInfo = it.data
                    mQualificationInfo?.let { data ->
                        executeNext(
                            {
                                updateQualificationView(data)
                                updateDriverRequest(data)
                            },
                            {
                                val msg = "请上传正确的从业资格证照"
                                // An unreadable retake keeps a certificate that was already
                                // accepted. Without one, the qualification fields are cleared and
                                // hidden.
                                if (!isUploadQualification) {
                                    clearQualificationInfo()
                                }
                                showShortToast(msg)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Decides recognition by mPhotoType, not by which collector called it. For example, with
     * mPhotoType set to the driver-card type, a result whose number is null or "" runs error; any
     * non-empty number runs next.
     */
    private fun executeNext(next: () -> Unit, error: () -> Unit) {
        val recognized = if (mPhotoType == "type_driver_card_front") {
            !mDriverCardInfo?.number.isNullOrEmpty()
        } else {
            !mQualificationInfo?.certificate_number.isNullOrEmpty()
        }
        if (recognized) next() else error()
    }

    /**
     * Fills the form from an existing request. It assumes a driver photo is present and not
     * expired, then sets editability and Next visibility from the review state.
     */
    private fun updateView(info: DriverInfo) {
        binding.apply {
            isUploadDriverCard = true
            isExpireDate = false
            setButtonEnabled()
            // The photo views may be edited only when the screen is editable.
            cpvDriver.loadImage(info.driverLicenseUrl, isEditable)
            cpvQualification.loadImage(info.qualificationLicenseUrl, isEditable)
            itemDriverNumber.content = info.driverLicense ?: ""
            itemCarType.content = info.driverLicenseType ?: ""
            itemDriverReleaseTime.content = info.driverLicenseDateFirst ?: ""
            itemDriverFrom.content = info.driverLicenseDateStart ?: ""
            // The end dates are shown through date2Zh, while the other dates are shown as stored.
            itemDriverTo.content = date2Zh(info.driverLicenseDateEnd)
            itemDriverAuthority.content = info.driverLicenseIssuingAuthority ?: ""
            // The qualification block is shown only when a certificate URL exists. Otherwise its
            // current visibility is left as it is.
            if (!info.qualificationLicenseUrl.isNullOrEmpty()) {
                tvQualification.visibility = View.VISIBLE
                itemQualificationNumber.visibility = View.VISIBLE
                itemQualificationTo.visibility = View.VISIBLE
                itemQualificationNumber.content = info.qualificationLicense ?: ""
                itemQualificationTo.content = date2Zh(info.qualificationLicenseDateEnd)
            }

            itemDriverNumber.isEditable = isEditable
            itemCarType.isEditable = isEditable
            itemDriverReleaseTime.isEditable = isEditable
            itemDriverFrom.isEditable = isEditable
            itemDriverTo.isEditable = isEditable
            itemDriverAuthority.isEditable = isEditable
            itemQualificationNumber.isEditable = isEditable
            itemQualificationTo.isEditable = isEditable

            // In read-only mode Next appears only if the request has a trunk attached, and the
            // status rules below are skipped.
            if (!isEditable) {
                if (info.trunk != null) {
                    btnNext.setVisible()
                    btnNext.setText("下一步")
                } else {
                    btnNext.setGone()
                }
                return
            }
            // status
            when (info.status) {
                0 -> {
                    if (info.firstReview == 1 && info.trunk != null) {
                        btnNext.setVisible()
                        btnNext.setText("下一步")
                    } else {
                        btnNext.setGone()
                    }
                }

                1 -> {
                    isAddDriver = false
                    if (info.firstReview == 1) {
                        btnNext.setVisibility(View.VISIBLE)
                        btnNext.setText("下一步")
                    } else btnNext.setVisibility(View.GONE)
                }

                2 -> {
                    btnNext.setVisibility(View.GONE)
                }
            }
        }
    }

    /**
     * Applies a recognised driver-card scan to the form. It shows the just-uploaded image as
     * editable and marks the driver card as uploaded.
     */
    private fun updateView() {
        mDriverCardInfo?.let { data ->
            binding.apply {
                cpvDriver.loadImage(mPhotoUrl, true)
                isUploadDriverCard = true
                setButtonEnabled()
                itemDriverNumber.content = data.number ?: ""
                itemCarType.content = data.`class` ?: ""
                itemDriverReleaseTime.content = data.issue_date ?: ""
                itemDriverFrom.content = data.valid_from ?: ""
                itemDriverTo.content = date2Zh(data.valid_to)
                // Runs the expiry check on the raw valid_to, so an expired licence disables Next
                // right after the scan.
                checkDate(data.valid_to ?: "")
                itemDriverAuthority.content = data.issuing_authority ?: ""
            }
        }
    }

    private fun updateQualificationView(info: QualificationInfo?) {
        binding.apply {
            isUploadQualification = true
            // The photo is loaded from mPhotoUrl, the upload that produced this OCR result.
            cpvQualification.loadImage(mPhotoUrl, true)
            tvQualification.visibility = View.VISIBLE
            itemQualificationNumber.visibility = View.VISIBLE
            itemQualificationTo.visibility = View.VISIBLE
            itemQualificationNumber.content = info?.certificate_number ?: ""
            itemQualificationTo.content = date2Zh(info?.expireDate)
        }
    }

    /**
     * Undoes a qualification upload in both the request and the form, then hides the block.
     * mPhotoUrl is cleared too, although it is shared with the driver photo.
     */
    private fun clearQualificationInfo() {
        mPhotoUrl = ""
        isUploadQualification = false
        mDriverInfoRequest.qualificationLicenseUrl = ""
        mDriverInfoRequest.qualificationLicense = ""
        mDriverInfoRequest.qualificationLicenseDateEnd = ""
        binding.apply {
            itemQualificationNumber.clearContent()
            itemQualificationTo.clearContent()
            tvQualification.setGone()
            itemQualificationNumber.setGone()
            itemQualificationTo.setGone()
        }
        setButtonEnabled()
    }

    /**
     * Copies a recognised scan into the request and into the OCR snapshot. The request stores the
     * end date converted by zh2Date, while the snapshot keeps the raw OCR values that
     * checkInfoIsModify compares against.
     */
    private fun updateDriverRequest(info: DriverCardInfo) {
        mDriverInfoRequest.driverLicense = info.number
        mDriverInfoRequest.driverLicenseDateEnd = zh2Date(info.valid_to)
        mDriverInfoRequest.driverLicenseDateFirst = info.issue_date
        mDriverInfoRequest.driverLicenseDateStart = info.valid_from
        mDriverInfoRequest.driverLicenseIssuingAuthority = info.issuing_authority
        mDriverInfoRequest.driverLicenseType = info.`class`
        mDriverInfoRequest.driverLicenseUrl = mPhotoUrl

        // The snapshot is created once and then overwritten field by field on each later scan.
        if (mDriverCardOcrInfo == null) {
            mDriverCardOcrInfo = DriverCardInfo()
        }
        mDriverCardOcrInfo!!.apply {
            number = info.number
            valid_to = info.valid_to
            issue_date = info.issue_date
            valid_from = info.valid_from
            issuing_authority = info.issuing_authority
            `class` = info.`class`
        }
    }

    private fun updateDriverRequest(info: QualificationInfo?) {
        if (info == null) return
        mDriverInfoRequest.apply {
            // A null number becomes "", and the certificate URL is taken from the current upload.
            qualificationLicense = info.certificate_number.orEmpty()
            qualificationLicenseDateEnd = zh2Date(info.expireDate)
            qualificationLicenseUrl = mPhotoUrl
        }
        if (mQualificationOcrInfo == null) {
            mQualificationOcrInfo = QualificationInfo()
        }
        mQualificationOcrInfo!!.apply {
            certificate_number = info.certificate_number
            // Only the number and category list are kept; checkInfoIsModify reads the expiry date
            // from the last entry of this list.
            qualification_category_list = info.qualification_category_list
        }
    }

    /**
     * Next is enabled only when a driver card is uploaded, it is not expired, and the
     * qualification is either not required or uploaded. For example, uploaded = true, expired =
     * false and isNeedQualification = false give enabled.
     */
    private fun setButtonEnabled() {
        binding.btnNext.isEnabled = if (isUploadDriverCard && !isExpireDate) {
            !isNeedQualification || isUploadQualification
        } else {
            false
        }
    }

    private fun executeOcr(photoUrl: String) {
        // Both sides start empty. The driver-card branch asks for the front side along with the
        // issuing authority and text locations, while the qualification body is sent with only the
        // URL. Any other mPhotoType value sends nothing.
        val body = OcrRequestBody("", side = "", url = photoUrl)
        when (mPhotoType) {
            "type_driver_card_front" -> {
                body.apply {
                    return_issuing_authority = true
                    return_text_location = true
                    side = "front"
                }
                mViewModel.driverLicenseOcr(body)
            }

            "type_qualification" -> mViewModel.qualificationOcr(body)
        }
    }

    private fun uploadFile(fileUri: Uri) {
        // Loading is dismissed by the upload collector when a response arrives.
        showLoading()
        mCommonViewModel.uploadImageFile(fileUri)
    }

    /**
     * Does nothing in read-only mode. The picker covers 1930-01-01 to 2099-01-01 and has no time
     * column, and the callback gets only the text before the first space; for example "2023-05-01
     * 00:00" gives "2023-05-01".
     */
    private fun showDatePicker(startTime: String? = null, callback: (String) -> Unit) {
        if (!isEditable) return
        val datePicker =
            CustomDatePicker(
                this,
                "选择日期",
                { date ->
                    val reg = Regex(" ")
                    val newDate = reg.split(date, 0)
                    callback(newDate[0])
                },
                "1930-01-01 00:00",
                "2099-01-01 00:00" // 最大日期
            )
        datePicker.showSpecificTime(false)
        // 循环滚动设置
        datePicker.setCanLoop(false)
        // Year scrolling stops at the ends of the range, while months and days wrap around.
        datePicker.setDayCanLoop(true)
        datePicker.setMonthCanLoop(true)
        // 显示时间
        datePicker
            .show(if (startTime.isNullOrEmpty()) TimeUtils.millis2String(System.currentTimeMillis()).substring(0, "yyyy-MM-dd".length) else "$startTime 00:00")
    }

    /**
     * Sets the expiry flag for the driver licence from an end date and refreshes Next, so an
     * expired date disables the button.
     */
    internal fun checkDate(time: String) {
        // An empty value leaves isExpireDate unchanged; "长期" never counts as expired.
        if (time.isEmpty()) return
        isExpireDate = time != "长期" && beforeNowDate(time)
        if (isExpireDate) {
            showShortToast("行驶证已过期，不能添加，请上传最新的证件")
        }
        setButtonEnabled()
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast. The
     * qualification fields are checked only when isUploadQualification is true, and the number
     * must be exactly 18 characters after trimming.
     */
    private fun checkContent(): Boolean {
        binding.apply {
            if (
                itemDriverNumber.content.isEmpty() ||
                itemCarType.content.isEmpty() ||
                itemDriverReleaseTime.content.isEmpty() ||
                itemDriverFrom.content.isEmpty() ||
                itemDriverTo.content.isEmpty() ||
                itemDriverAuthority.content.isEmpty()
            ) {
                showShortToast("请输入必填信息")
                return false
            }
            // The driver-licence dates must also match the pattern used by datePatternMatches,
            // because a typed or converted value can be non-empty yet malformed.
            if (!datePatternMatches(itemDriverReleaseTime.content)) {
                showShortToast("驾驶证发证时间格式不正确，请重新选择")
                return false
            }
            if (!datePatternMatches(itemDriverFrom.content)) {
                showShortToast("驾驶证起始时间格式不正确，请重新选择")
                return false
            }
            if (!datePatternMatches(itemDriverTo.content)) {
                showShortToast("驾驶证到期时间格式不正确，请重新选择")
                return false
            }
            if (isUploadQualification) {
                if (itemQualificationNumber.content.isEmpty() || itemQualificationTo.content.isEmpty()) {
                    showShortToast("请输入必填信息")
                    return false
                }
                if (itemQualificationNumber.content.trim().length != 18) {
                    showShortToast("请输入18位从业资格证编号")
                    return false
                }
                if (!datePatternMatches(itemQualificationTo.content)) {
                    showShortToast("从业资格证到期时间格式不正确，请重新选择")
                    return false
                }
            }
        }
        return true
    }

    /**
     * 检测信息是否被修改
     */
    private fun checkInfoIsModify(): Boolean {
        // When the caller reports that the identity was modified, the result is true without
        // comparing anything. With no OCR snapshot, the result is false.
        if (intent.getBooleanExtra("key_identity_is_modify", false)) return true
        binding.apply {
            // Compares the current form text with the raw OCR values, so any manual edit after
            // scanning counts as a modification.
            mDriverCardOcrInfo?.let { org ->
                if (itemDriverNumber.content != org.number) return true
                if (itemCarType.content != org.`class`) return true
                if (itemDriverReleaseTime.content != org.issue_date) return true
                if (itemDriverFrom.content != org.valid_from) return true
                if (itemDriverTo.content != org.valid_to) return true
                if (itemDriverAuthority.content != org.issuing_authority) return true
            }

            mQualificationOcrInfo?.let { org ->
                if (itemQualificationNumber.content != org.certificate_number) return true
                // The expiry date is compared only when the OCR category list has entries, using
                // the last entry's expiry_date.
                if (
                    !org.qualification_category_list.isNullOrEmpty() &&
                    itemQualificationTo.content != org.qualification_category_list!!.last().expiry_date
                ) {
                    return true
                }
            }
        }
        return false
    }

}
