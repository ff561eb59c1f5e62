/*
 * Shows one vehicle's details inside MyCarActivity and fills them from photos of its licence
 * documents. Shared state lives on the activity: trunkDetailInfo, the OCR results and the chosen
 * driver are written here and reset in onDestroy. A photo tap sets mPhotoType and uploadFile sends
 * the image. The upload and OCR results collected in launchAndCollect are applied using mPhotoType
 * and mPhotoUrl, so both must still describe that photo when its results arrive. With a
 * driverInfoRequest the page edits the request's trunk and returns the request to the activity's
 * caller; otherwise it loads the vehicle by id and closes through fragment results.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.getDictValue
import cn.selsalia.cargoownerclient.databinding.FragmentCarDetailBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.mine.authentication.AuthenticationViewModel
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody
import cn.selsalia.cargoownerclient.mine.authentication.bean.RoadTransportLicenseInfo
import cn.selsalia.cargoownerclient.mine.driver.AssociateDriverActivity
import cn.selsalia.cargoownerclient.mine.mycar.bean.DriverItemInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkExistInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.launchAndCollectInFragment
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import java.io.Serializable

// 道路运输证
private const val TYPE_ROAD_TRANSPORT = "type_road_transport"
// 行驶证
private const val TYPE_DRIVING_LICENSE_CHECK = "type_driving_license_check"
// 驾驶证正面
private const val TYPE_DRIVING_LICENSE_FIRST = "type_driving_license_first"
// 驾驶证反面
private const val TYPE_DRIVING_LICENSE_SECOND = "type_driving_license_second"

/**
 * 描述: 车辆详情
 */
class CarDetailFragment : BaseFragment<FragmentCarDetailBinding>() {

    /**
     * Set in initView by casting the host, so the fragment only works inside MyCarActivity; all
     * vehicle, OCR and driver state is read and written through it.
     */
    internal lateinit var mActivity: MyCarActivity
    private var isEditable = false
    /**
     * page_type_detail shows an existing vehicle, loaded by id or taken from the driver request;
     * the value is also forwarded to the confirm page.
     */
    private var mPageType = "page_type_detail"
    private var isShowDriver = true
    var mTrunkExistInfo: TrunkExistInfo? = null
    /**
     * While true, the next button only shows a "vehicle already exists" toast and does not
     * navigate.
     */
    private var mTrunkIsExist = false

    /**
     * URL of the latest uploaded photo; loadDrivingLicenseImage and loadRoadLicenseImage display
     * it and store it on trunkDetailInfo, and deleting any photo clears it.
     */
    internal var mPhotoUrl = ""
    /**
     * Names the slot the pending upload and OCR belong to; each camera listener sets it before
     * picking, and the result handlers branch on it later.
     */
    internal var mPhotoType = "type_driving_license_first"

    /**
     * Photo presence flags; setButtonEnabled reads only the two driving-licence flags, while the
     * road-transport flag is tracked alongside them.
     */
    internal var isUploadDrivingFirst = false
    internal var isUploadDrivingSecond = false
    internal var isUploadRoadTransport = false

    /**
     * These three are scoped to this fragment; their result flows are collected in
     * launchAndCollect.
     */
    private val mViewModel by viewModels<MyCarViewModel>()
    private val mAuthenticationViewModel by viewModels<AuthenticationViewModel>()
    private val mCommonViewModel by viewModels<CommonViewModel>()

    /**
     * Lazy, so requireActivity() runs only on first use, after the fragment is attached.
     */
    private val mPictureHelper by lazy { PictureHelper.getInstance().init(requireActivity()) }

    //trunkTypeList 车辆类型
    private val trunkTypeList by lazy { mCommonViewModel.trunkTypeList }

    //energyTypeList 能源类型
    private val energyTypeList by lazy { mCommonViewModel.energyTypeList }

    /**
     * Reads the navigation arguments, then registers listeners and collectors before
     * loadDetailData starts the request those collectors observe.
     */
    override fun initView() {
        mActivity = requireActivity() as MyCarActivity
        mPageType = arguments?.getString("key_page_type") ?: "page_type_detail"
        isEditable = arguments?.getBoolean("key_is_edit") ?: false
        isOnlyAddCar = arguments?.getBoolean(IS_ONLY_ADD_CAR) ?: true
        // Bundle.getBoolean returns false for a missing key, so these ?: defaults apply only when
        // arguments is null; arguments without key_show_driver therefore hide the driver row.
        isShowDriver = arguments?.getBoolean("key_show_driver") ?: true
        binding.itemDriver.isVisible = isShowDriver

        // The add title is used for an editable add page and in every driver-request case not
        // matched first; the edit or view title is used only without a driver request.
        binding.titleViewCarDetail.setTitleName(when {
            mPageType == "page_type_add" && isEditable -> "新增车辆"
            mActivity.driverInfoRequest == null -> if (isEditable) "编辑车辆信息" else "车辆信息"
            else -> "新增车辆"
        })

        setListeners()
        setResultListener()
        launchAndCollect()

        when {
            // Driver flow: the trunk comes from the request, so all three photos count as present,
            // and a copy() is kept as originTrunkDetailInfo before edits begin.
            mPageType == "page_type_detail" && mActivity.driverInfoRequest != null -> {
                mActivity.driverInfoRequest?.trunk?.let {
                    isUploadDrivingFirst = true
                    isUploadDrivingSecond = true
                    isUploadRoadTransport = true
                    setButtonEnabled()
                    mActivity.trunkDetailInfo = it
                    mActivity.originTrunkDetailInfo = it.copy()
                    updateDetailView(it)
                }
            }
            mPageType == "page_type_detail" && mActivity.driverInfoRequest == null -> loadDetailData()
        }

        // In the driver flow the submit button is hidden when status is 0, and the request's trunk
        // is pointed at the shared trunkDetailInfo so edits made here reach it.
        mActivity.driverInfoRequest?.let {
            binding.btnDriverSubmit.isVisible = it.status != 0
            it.existTrunkInfo = true
            it.trunk = mActivity.trunkDetailInfo
        } ?: binding.btnDriverSubmit.setGone()
    }

    /**
     * Fresh empty objects replace the current ones, so other code reading the activity still gets
     * a non-null trunk and trailer.
     */
    override fun onDestroy() {
        super.onDestroy()
        //清除车辆信息 (when this page is left, not when the confirm page is opened over it)
        mActivity.trunkDetailInfo = TrunkDetailInfo()
        mActivity.originTrunkDetailInfo = null
        mActivity.trailerDetailInfo = TrailerDetailInfo()
        mActivity.originTrailerDetailInfo = null
    }

    @Suppress("SENSELESS_COMPARISON")
    private fun setListeners() = with(binding) {
        // Driver flow hands the edited request back to MyCarActivity's caller and closes the
        // activity; otherwise the previous destination is told through
        // key_trunk_detail_page_finish and the page pops.
        titleViewCarDetail.setTitleBackListener {
            if (mActivity.driverInfoRequest != null) {
                mActivity.setResult(
                    RESULT_OK,
                    mActivity.intent.putExtra(
                        "key_driver_info_request",
                        mActivity.driverInfoRequest as Serializable
                    )
                )
                mActivity.finish()
            } else {
                setFragmentResult("key_trunk_detail_page_finish", bundleOf("key_page_is_finish" to true))
                findNavController().navigateUp()
            }
        }

        //认证并关联司机模式关联车辆不判断车辆存在
        btnDriverSubmit.setOnClickListener {
            // initView set existTrunkInfo to true, and it is cleared here before sending; an
            // existing id means updateDriver, a null id means addDiver.
            mActivity.driverInfoRequest?.let {
                it.existTrunkInfo = false
                if (it.id != null)
                    mAuthenticationViewModel.updateDriver(it)
                else
                    mAuthenticationViewModel.addDiver(it)
            }
        }


        // The existence check comes first, so a duplicate vehicle is reported even when no driver
        // is chosen.
        btnCarDetailNext.setOnClickListener {
            when {
                mTrunkIsExist -> {
                    showShortToast("车辆已存在")
                    return@setOnClickListener
                }
                // Driver choice is required only while the row is visible; it is hidden when
                // isShowDriver is false or when updateDetailView finds no belong.
                itemDriver.visibility == View.VISIBLE && itemDriver.content.isEmpty() -> {
                    showShortToast("未选择司机")
                    return@setOnClickListener
                }
            }

            // Only the page type and edit flag are passed; the vehicle data stays on the activity.
            findNavController().navigate(
                R.id.action_carDetailFragment_to_confirmInfoFragment, bundleOf(
                    "key_page_type" to mPageType, "key_is_edit" to isEditable
                )
            )
        }

//        选择司机
        itemDriver.setSelectListener {
            if (!isEditable) return@setSelectListener
            // A pick updates three places at once: the activity's selectDriver, the trunk's
            // driverId and the row text; a null name shows as empty.
            SelectDriverDialog { driver: DriverItemInfo ->
                mActivity.selectDriver = driver
                mActivity.trunkDetailInfo.driverId = driver.id
                itemDriver.content = driver.name ?: ""
            }.show(childFragmentManager)
        }

        cpvDrivingLicenseFirst.setClickCameraListener {
            mPhotoType = "type_driving_license_first"
            mPictureHelper.getPicture(R.drawable.ic_driving_license_first_rect) { uploadFile(it) }
        }
        // Undoes everything a front upload set, then recomputes the next button, which becomes
        // disabled because the front flag is now false.
        cpvDrivingLicenseFirst.setDeleteImageListener {
            mActivity.drivingLicenseFrontInfo = null
            isUploadDrivingFirst = false
            mPhotoUrl = ""
            mActivity.trunkDetailInfo.licensePhotoFront = null
            setButtonEnabled()
        }

        cpvDrivingLicenseSecond.setClickCameraListener {
            mPhotoType = "type_driving_license_second"
            mPictureHelper.getPicture(R.drawable.ic_driving_license_second_rect) { uploadFile(it) }
        }
        cpvDrivingLicenseSecond.setDeleteImageListener {
            mActivity.drivingLicenseBackInfo = null
            isUploadDrivingSecond = false
            mPhotoUrl = ""
            mActivity.trunkDetailInfo.licensePhotoBack = null
            setButtonEnabled()
        }
        cpvDrivingLicenseCheck.setClickCameraListener {
            mPhotoType = "type_driving_license_check"
            mPictureHelper.getPicture(R.drawable.shape_card_rect) { uploadFile(it) }
        }
        // The annual inspection photo has no presence flag, so deleting it only clears the URL
        // fields and leaves the button state unchanged.
        cpvDrivingLicenseCheck.setDeleteImageListener {
            mPhotoUrl = ""
            mActivity.trunkDetailInfo.licensePhotoYear = null
        }
        cpvRoadTransportLicense.setClickCameraListener {
            mPhotoType = "type_road_transport"
            mPictureHelper.getPicture(R.drawable.shape_card_rect) { uploadFile(it) }
        }
        // Besides the photo, both numbers read by OCR from the road transport licence are cleared
        // from the trunk.
        cpvRoadTransportLicense.setDeleteImageListener {
            isUploadRoadTransport = false
            mPhotoUrl = ""
            mActivity.roadLicenseOcrInfo = null
            setButtonEnabled()
            mActivity.trunkDetailInfo.apply {
                manageLicenseNumber = null
                transLicenseFront = null
                transLicenseNumber = null
            }
        }

        ivStatusClose.setOnClickListener { llDriverAuth.visibility = View.GONE }
    }

    /**
     * 确认页完成后一并关闭本页
     */
    private fun setResultListener() {
        // Re-emits under key_trunk_detail_page_finish, the same key used by the back button and
        // finishView, so the previous page handles every exit the same way.
        setFragmentResultListener("key_trunk_confirm_page_finish") { requestKey, bundle ->
            if (requestKey == "key_trunk_confirm_page_finish" && bundle.getBoolean("key_page_is_finish")) {
                setFragmentResult("key_trunk_detail_page_finish", bundleOf("key_page_is_finish" to true))
                findNavController().navigateUp()
            }
        }
    }

    private fun loadDetailData() {
        // The request is skipped only when arguments is null; a missing key_trunk_id reads as 0
        // and is still requested.
        arguments?.getInt("key_trunk_id")?.run {
            mActivity.showLoading()
            mViewModel.getTrunkDetail(this)
        }
    }

    //车辆存在弹窗
    fun showExistDialog() {
        CommonDialog("车辆已存在", "车辆已存在，不可重复添加").apply {
            setContext(requireContext())
            show()
        }
    }

    //检查车辆是否存在
    private fun checkTrunkExist(number: String, trunkId: Int) {
        // trunkId is the current vehicle's id, or -1 when it has none.
        mViewModel.checkTrunkExist(number, trunkId)
    }

    /**
     * Each flow's handleResult gets the success action and, for upload and road transport, a
     * separate error action bound to this fragment.
     */
    private fun launchAndCollect() {
        //接收数据
        mViewModel.trunkDetailResult.launchAndCollectInFragment(this) {
            mActivity.hideLoading()
            it.handleResult(UpdateTrunkDetailAction(it, this@CarDetailFragment))
        }
        mViewModel.trunkExistInfo.launchAndCollectInFragment(this) {
            it.handleResult(ShowTrunkExistAction(it, this@CarDetailFragment))
        }
        mViewModel.associateTrunkResult.launchAndCollectInFragment(this) {
            it.handleResult({
                showShortToast("车辆关联成功")
                finishView()
            })
        }
        mCommonViewModel.uploadImageResponse.launchAndCollectInFragment(this) {
            it.handleResult(
                UploadPhotoAction(this@CarDetailFragment, it),
                errorAction = UploadFailedAction(this@CarDetailFragment, it)
            )
        }
        // hideLoading runs before handleResult, so loading is dismissed on both success and
        // failure of the OCR calls.
        mAuthenticationViewModel.drivingLicenseInfo.launchAndCollectInFragment(this) {
            mActivity.hideLoading()
            it.handleResult(DrivingLicenseLoadedAction(it, this@CarDetailFragment))
        }
        mAuthenticationViewModel.roadTransportLicenseInfo.launchAndCollectInFragment(this) {
            mActivity.hideLoading()
            it.handleResult(
                RoadTransportLoadedAction(it, this@CarDetailFragment),
                errorAction = RoadTransportFailedAction(it, this@CarDetailFragment)
            )
        }
        mAuthenticationViewModel.addDriverResult.launchAndCollectInFragment(this) {
            it.handleResult({
                showShortToast("提交审核成功")
                finishView()
            })
        }
        // Unlike adding, an update returns the request to MyCarActivity's caller and finishes the
        // activity instead of popping this page.
        mAuthenticationViewModel.updateDriverResult.launchAndCollectInFragment(this) {
            it.handleResult({
                showShortToast("提交审核成功")
                mActivity.setResult(RESULT_OK, mActivity.intent.putExtra("key_driver_info_request", mActivity.driverInfoRequest))
                mActivity.finish()
            })
        }
    }

    // 年检页照片无需识别，直接展示
    private fun cpvDrivingLicenseCheckLoad(photoUrl: String) {
        // The photo is always shown as deletable, whatever isEditable is.
        binding.cpvDrivingLicenseCheck.loadImage(photoUrl, true)
        mActivity.trunkDetailInfo.licensePhotoYear = photoUrl
    }

    //关联弹窗
    internal fun showAssociateDialog(hasBelong: Boolean) {
        // Nothing is shown when hasBelong is false; confirming starts AssociateDriverActivity.
        if (hasBelong)
            CommonDialog(
                "车辆已存在",
                "您添加的车辆信息已存在，是否一键关联",
                false,
                "确定",
                "取消",
                { associateDriver() }
            ).apply {
                setContext(requireContext())
                show()
            }
    }

    private fun associateDriver() {
        Intent(requireActivity(), AssociateDriverActivity::class.java).run {
            // The plate number comes from the stored front OCR result and is null if no front
            // result is stored.
            putExtra("key_trunk_number", mActivity.drivingLicenseFrontInfo?.number)
            mLauncher.launch(this)
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment starts, as the Activity Result API requires; RESULT_OK closes this page.
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerActivityResult(this) {
            if (it.resultCode == RESULT_OK) finishView()
        }

    private fun finishView() {
        setFragmentResult("key_trunk_detail_page_finish", bundleOf("key_page_is_finish" to true))
        findNavController().navigateUp()
    }

    /**
     * 展示车辆详情
     */
    internal fun updateDetailView(info: TrunkDetailInfo) = with(binding) {

        if (arguments?.getBoolean("key_is_show_examine_state") == true) {
            when (info.status) {
                0 -> {
                    llDriverAuth.visibility = View.VISIBLE
                    llDriverAuth.setBackgroundColor(getCompatColor(R.color.ui_FFFBE8))
                    tvDriverAuthState.text = "车辆审核中，请耐心等待"
                    tvDriverAuthState.setTextColor(getCompatColor(R.color.colorPrimary))
                }
                1 -> {
                    llDriverAuth.visibility = View.VISIBLE
                    llDriverAuth.setBackgroundColor(getCompatColor(R.color.ui_FBE7E7))
                    tvDriverAuthState.text = "车辆审核驳回，驳回原因：${info.failReason}"
                    tvDriverAuthState.setTextColor(getCompatColor(R.color.ui_examine_reject))
                }
                2 -> {
                    llDriverAuth.visibility = View.VISIBLE
                    llDriverAuth.setBackgroundColor(getCompatColor(R.color.ui_E8F5EB))
                    tvDriverAuthState.text = "审核通过"
                    tvDriverAuthState.setTextColor(getCompatColor(R.color.ui_examine_success))
                }
            }
        }

        itemDriver.isEditable = isEditable
        //无司机信息时当选择提示不可见
        if (isShowDriver && info.belong == null) itemDriver.setGone()

        // Without belong the shared driverId is set to null and the row text to empty, so a
        // vehicle with no driver clears any earlier selection.
        info.belong?.let {
            mActivity.selectDriver = DriverItemInfo(it.driverId, it.name, "", it.qualificationLicenseUrl)
        }
        mActivity.trunkDetailInfo.driverId = info.belong?.driverId
        itemDriver.content = info.belong?.name ?: ""
        itemDriver.isEditable = isEditable

        // Photos are deletable only when the page is editable.
        cpvDrivingLicenseFirst.loadImage(info.licensePhotoFront, isEditable)
        cpvDrivingLicenseSecond.loadImage(info.licensePhotoBack, isEditable)
        cpvDrivingLicenseCheck.loadImage(info.licensePhotoYear, isEditable)
        cpvRoadTransportLicense.loadImage(info.transLicenseFront, isEditable)
        binding.btnCarDetailNext.text = if (isEditable) "下一步" else "下一页"
    }

    /**
     * 行驶证转车辆
     *
     */
    internal fun updateDrivingLicenseFrontInfo(): Unit = with(binding) {
        loadDrivingLicenseImage()

        // With no front OCR result stored, the photo is still shown but no fields are copied.
        val drivingLicenseFrontInfo = mActivity.drivingLicenseFrontInfo ?: return
        mActivity.trunkDetailInfo.apply {
            carCensusRegister = drivingLicenseFrontInfo.address
            idNumber = drivingLicenseFrontInfo.vin
            license = drivingLicenseFrontInfo.issuing_authority
            licenseIssueDate = drivingLicenseFrontInfo.issue_date
            name = drivingLicenseFrontInfo.name
            number = drivingLicenseFrontInfo.number
            registerDate = drivingLicenseFrontInfo.register_date
            useCharacter = drivingLicenseFrontInfo.use_character
            type = getDictValue(drivingLicenseFrontInfo.vehicle_type, trunkTypeList)
        }
    }

    /**
     * Example: front and back uploaded with no road transport photo enables the button; deleting
     * either side disables it.
     */
    internal fun setButtonEnabled() = with(binding) {
        btnCarDetailNext.isEnabled = isUploadDrivingFirst && isUploadDrivingSecond
    }

    internal var isOnlyAddCar: Boolean = true

    companion object {
        const val IS_ONLY_ADD_CAR = "is_only_add_car"
    }

    /**
     * Both licence sides ask for the issuing authority and text locations and differ only in side,
     * front or back; the road transport body is sent with only its url set; the annual inspection
     * type matches no branch and gets no OCR.
     */
    internal fun executeOcr(photoUrl: String) {
        val body = OcrRequestBody("", url = photoUrl)
        when (mPhotoType) {
            "type_driving_license_first", "type_driving_license_second" -> {
                body.return_issuing_authority = true
                body.return_text_location = true
                body.side = if (mPhotoType == "type_driving_license_first") "front" else "back"
                mAuthenticationViewModel.vehicleLicenseOcr(body)
            }

            "type_road_transport" -> mAuthenticationViewModel.transportLicenseOcr(body)
        }
    }

    /**
     * 上传图片
     */
    private fun uploadFile(fileUri: Uri) {
        mActivity.showLoading()
        mCommonViewModel.uploadImageFile(fileUri)
    }

    /**
     * 行驶证转车辆
     */
    internal fun updateDrivingLicenseInfo(info: DrivingLicenseInfo) = with(binding) {
        when (mPhotoType) {
            "type_driving_license_first" -> {
                mActivity.drivingLicenseFrontInfo = info
                checkTrunkExist(info.number, mActivity.trunkDetailInfo.id ?: -1)
            }

            "type_driving_license_second" -> {
                loadDrivingLicenseImage()
                // The OCR label is turned into the dictionary value, and that value also replaces
                // energyType on the stored back result.
                val energyType = getEnergyType(info.energy_type)
                mActivity.drivingLicenseBackInfo = info
                mActivity.drivingLicenseBackInfo?.energyType = energyType
                mActivity.trunkDetailInfo.apply {
                    this.energyType = energyType
                    licenseExpiresDate = info.expireDate
                    curbWeight = info.curbWeight
                    grosssMass = info.grosssMass
                    nuclearLoadMass = info.nuclearLoadMass
                    tractionMass = info.tractionMass
                }
            }
        }
    }

    /**
     * Any other mPhotoType does nothing, so this must run while mPhotoType still names the side
     * that was uploaded.
     */
    internal fun loadDrivingLicenseImage() = with(binding) {
        when (mPhotoType) {
            "type_driving_license_first" -> {
                isUploadDrivingFirst = true
                cpvDrivingLicenseFirst.loadImage(mPhotoUrl, true)
                setButtonEnabled()
                mActivity.trunkDetailInfo.licensePhotoFront = mPhotoUrl
            }

            "type_driving_license_second" -> {
                isUploadDrivingSecond = true
                cpvDrivingLicenseSecond.loadImage(mPhotoUrl, true)
                setButtonEnabled()
                mActivity.trunkDetailInfo.licensePhotoBack = mPhotoUrl
            }
        }
    }

    internal fun updateRoadTransportLicenseInfo(info: RoadTransportLicenseInfo) {
        mActivity.roadLicenseOcrInfo = info
        loadRoadLicenseImage()
        mActivity.trunkDetailInfo.apply {
            transLicenseNumber = info.license_number
            manageLicenseNumber = info.business_certificate
        }
    }

    /**
     * Does not check mPhotoType; it always shows mPhotoUrl in the road transport slot.
     */
    internal fun loadRoadLicenseImage() = with(binding) {
        isUploadRoadTransport = true
        cpvRoadTransportLicense.loadImage(mPhotoUrl, true)
        setButtonEnabled()
        mActivity.trunkDetailInfo.transLicenseFront = mPhotoUrl
    }

    // 根据能源类型名称获取对应的值
    private fun getEnergyType(energyType: String): String {
        for (info in energyTypeList)
            if (info.label == energyType) return info.value
        return ""
    }
}
