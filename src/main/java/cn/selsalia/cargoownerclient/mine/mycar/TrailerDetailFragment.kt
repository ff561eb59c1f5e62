/*
 * Shows a trailer's driving-license photos and lets the user add or replace them. On the detail
 * page the trailer is fetched from the server, and on add or edit pages it comes from the draft
 * kept on MyCarActivity. Tapping a camera slot records which slot is active in mPhotoType, then
 * uploads the picked image through CommonViewModel. Upload and OCR results arrive through flows
 * collected in launchAndCollect and are routed by mPhotoType, so that field must still name the
 * tapped slot when they arrive. OCR output is written into the activity draft, and the front plate
 * number is checked for duplicates before the confirm page can be opened.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.getDictValue
import cn.selsalia.cargoownerclient.databinding.FragmentTrailerDetailBinding
import cn.selsalia.cargoownerclient.help.camera.PictureHelper
import cn.selsalia.cargoownerclient.mine.authentication.AuthenticationViewModel
import cn.selsalia.cargoownerclient.mine.authentication.bean.DrivingLicenseInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.OcrRequestBody
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerDetailInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import kotlinx.coroutines.launch

private const val TYPE_DRIVING_LICENSE_CHECK = "type_driving_license_check"
private const val TYPE_DRIVING_LICENSE_FIRST = "type_driving_license_first"
private const val TYPE_DRIVING_LICENSE_SECOND = "type_driving_license_second"

/**
 * 挂车详情
 * page_type_detail 详情
 * page_type_add 添加
 */
class TrailerDetailFragment : BaseFragment<FragmentTrailerDetailBinding>() {

    /**
     * IS_ONLY_TRAILER is both read from this page's arguments and passed on to the confirm page
     * under the same key.
     */
    companion object {
        const val IS_ONLY_TRAILER = "is_only_add_trailer"
    }

    /**
     * Holds the draft that this page and the confirm page share (trailerDetailInfo, the license
     * OCR infos and driverInfoRequest); it is set in initView by casting the host, so the page
     * must be hosted by MyCarActivity.
     */
    lateinit var mActivity: MyCarActivity

    /**
     * viewModels() with no owner scopes all three models to this fragment, so their results are
     * not shared with the activity or the confirm page.
     */
    private val mViewModel by viewModels<MyCarViewModel>()
    private val mAuthenticationViewModel by viewModels<AuthenticationViewModel>()
    private val mCommonViewModel by viewModels<CommonViewModel>()

    /**
     * Set true once the front or back photo URL is known and reset on delete; setButtonEnabled
     * needs both flags true.
     */
    private var isUploadDrivingFirst = false
    private var isUploadDrivingSecond = false
    /**
     * Set by each camera listener before picking and read when upload and OCR results come back;
     * the values are front, second or check.
     */
    var mPhotoType = "type_driving_license_first"

    private var isOnlyTrailer = true
    /**
     * Stays -1 only when there are no arguments; Bundle.getInt returns 0 for a missing key in an
     * existing bundle.
     */
    private var mTrunkId = -1

    //挂车是否已经存在
    var mTrailerIsExist = false

    /**
     * Lazy so requireActivity() is only called on the first camera tap, when the fragment is
     * surely attached.
     */
    private val mPictureHelper by lazy {
        PictureHelper.getInstance().init(requireActivity())
    }

    //当前上传的图片地址
    var mPhotoUrl = ""

    //页面类型
    private var mPageType = "page_type_detail"

    //是否可编辑
    private var isEditable = false


    /**
     * Order matters: arguments are read first because the listeners, title and loading path depend
     * on them, and collectors are started before loadData sends the detail request.
     */
    override fun initView() {
        mActivity = requireActivity() as MyCarActivity
        arguments?.let {
            mPageType = it.getString("key_page_type") ?: "page_type_detail"
            isEditable = it.getBoolean("key_is_edit")
            mTrunkId = it.getInt("key_trunk_id")
            isOnlyTrailer = it.getBoolean(IS_ONLY_TRAILER)
        }
        setListeners()
        setResultListener()
        launchAndCollect()

        binding.run {
            // For example, add + editable gives "添加挂车", detail + editable gives "编辑挂车信息", and any
            // non-editable page gives "挂车信息".
            titleViewTrailerDetail.setTitleName(
                if (mPageType == "page_type_add" && isEditable) "添加挂车" else (if (isEditable) "编辑挂车信息" else "挂车信息")
            )
            // Does nothing when the activity has no driverInfoRequest or trunk, because of the
            // safe calls.
            mActivity.driverInfoRequest?.trunk?.existTrailerInfo = true
        }

        // Only the detail page loads from the server; add and edit pages fill the view from the
        // activity draft.
        if (mPageType == "page_type_detail") {
            loadData()
        } else {
            // When the request already carries a trailer, that trailer becomes the draft and is
            // shown. Otherwise the current draft is attached to the request and the view is left
            // as it is.
            if (mActivity.driverInfoRequest != null) {
                mActivity.driverInfoRequest?.trunk?.trailerCreateReqVO?.let {
                    mActivity.trailerDetailInfo = it
                    updateDetailView(it)
                } ?: run {
                    mActivity.driverInfoRequest?.trunk?.trailerCreateReqVO =
                        mActivity.trailerDetailInfo
                }
            } else {
                // Without a request, the view is filled from the activity draft, which onDestroy
                // may have reset to an empty TrailerDetailInfo.
                updateDetailView(mActivity.trailerDetailInfo)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isOnlyTrailer defaults to true when no arguments are given. The activity-level draft of
        // a trailer added alone, or only looked at, is cleared when this page goes away, not when
        // the confirm page (which saves the draft) is opened over it.
        if (isOnlyTrailer || !isEditable) {
            mActivity.trailerDetailInfo = TrailerDetailInfo()
        }
    }

    private fun setListeners() {
        binding.run {
            titleViewTrailerDetail.setTitleBackListener {
                findNavController().navigateUp()
            }
            btnTrailerDetailNext.setOnClickListener {
                // mTrailerIsExist blocks the next step while the last checked plate number is
                // known to exist.
                if (mTrailerIsExist) {
                    showShortToast("车辆已存在")
                    return@setOnClickListener
                }
                // Forwards this page's mode so the confirm page behaves the same way;
                // key_trailer_id is not included.
                val bundle = bundleOf(
                    IS_ONLY_TRAILER to isOnlyTrailer,
                    "key_trunk_id" to mTrunkId,
                    "key_page_type" to mPageType,
                    "key_is_edit" to isEditable
                )
                findNavController().navigate(
                    R.id.action_trailerDetailFragment_to_confirmTrailerInfoFragment,
                    bundle
                )
            }
            // mPhotoType is set before the picker opens because the later upload and OCR results
            // are routed by it.
            cpvTrailerFirst.setClickCameraListener {
                mPhotoType = "type_driving_license_first"
                mPictureHelper.getPicture(R.drawable.ic_driving_license_first_rect) {
                    uploadFile(it)
                }
            }
            cpvTrailerSecond.setClickCameraListener {
                mPhotoType = "type_driving_license_second"
                mPictureHelper.getPicture(R.drawable.ic_driving_license_second_rect) {
                    uploadFile(it)
                }
            }
            // The check slot has no branch in loadDrivingLicenseImage or executeOcr, so its upload
            // starts no OCR and is not stored by them.
            cpvTrailerCheck.setClickCameraListener {
                mPhotoType = "type_driving_license_check"
                mPictureHelper.getPicture(R.drawable.shape_card_rect) {
                    uploadFile(it)
                }
            }
            // Deleting the front photo clears its OCR info and URL and disables next until a new
            // front photo is loaded.
            cpvTrailerFirst.setDeleteImageListener {
                mActivity.trailerLicenseFrontInfo = null
                mActivity.trailerDetailInfo.licensePhotoFront = null
                isUploadDrivingFirst = false
                setButtonEnabled()
            }
            cpvTrailerSecond.setDeleteImageListener {
                mActivity.trailerLicenseBackInfo = null
                mActivity.trailerDetailInfo.licensePhotoBack = null
                isUploadDrivingSecond = false
                setButtonEnabled()
            }
            // The check photo is not part of setButtonEnabled, so deleting it leaves the button
            // state unchanged.
            cpvTrailerCheck.setDeleteImageListener {
                mActivity.trailerDetailInfo.licensePhotoYear = null
                setButtonEnabled()
            }
            ivStatusClose.setOnClickListener {
                llDriverAuth.visibility = View.GONE
            }
        }

    }

    /**
     * When the confirm page reports key_page_is_finish true, this page sends the same flag under
     * its own key and pops, so the whole add flow closes back to the caller.
     */
    private fun setResultListener() {
        setFragmentResultListener("key_trailer_confirm_page_finish") { requestKey, bundle ->
            when (requestKey) {
                "key_trailer_confirm_page_finish" -> {
                    if (bundle.getBoolean("key_page_is_finish")) {
                        setFragmentResult(
                            "key_trailer_detail_page_finish",
                            bundleOf("key_page_is_finish" to true)
                        )
                        findNavController().navigateUp()
                    }
                }
                else -> null
            }
        }
    }

    /**
     * With no arguments the id is -1; with arguments but no key it is 0. The loading shown here is
     * hidden by the trailerDetailResult collector.
     */
    private fun loadData() {
        val trailerId = arguments?.getInt("key_trailer_id") ?: -1
        mActivity.showLoading()
        mViewModel.getTrailerDetail(trailerId)
    }

    /**
     * The answer arrives on trailerExistInfo and is handled by the second collector in
     * launchAndCollect.
     */
    private fun checkTrailerExist(number: String) {
        mViewModel.checkTrailerExist(number)
    }

    fun showExistDialog() {
        CommonDialog(
            "车辆已存在",
            "车辆已存在，不可重复添加"
        ).run {
            // The dialog is given the context before show() is called.
            setContext(requireContext())
            show()
        }
    }

    /**
     * For example, with the front photo uploaded and the back one missing, the flags are true and
     * false, so the button stays disabled.
     */
    fun setButtonEnabled() {
        binding.btnTrailerDetailNext.isEnabled =
            isUploadDrivingFirst && isUploadDrivingSecond
    }

    /**
     * Each collector runs in the view lifecycle scope under repeatOnLifecycle(STARTED), so
     * collection stops when the view drops below STARTED and restarts when it is started again.
     * Every emission is handed to handleResult with an action object bound to this fragment. Only
     * the detail collector hides the loading indicator.
     */
    private fun launchAndCollect() {
        mViewModel.trailerDetailResult.run {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect {
                        mActivity.hideLoading()
                        it.handleResult(TrailerDetailFragmentLaunchAndCollect1Action(it, this@TrailerDetailFragment))
                    }
                }
            }
        }
        mViewModel.trailerExistInfo.run {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect {
                        it.handleResult(TrailerDetailFragmentLaunchAndCollect2Action(it, this@TrailerDetailFragment))
                    }
                }
            }
        }
        mViewModel.trunkAssociatedTrailerResult.run {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect {
                        it.handleResult(TrailerDetailFragmentLaunchAndCollect3Action(it, this@TrailerDetailFragment))
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(
            block = launchAndCollect4(mCommonViewModel.uploadImageResponse, this, Lifecycle.State.STARTED)
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = launchAndCollect5(mAuthenticationViewModel.drivingLicenseInfo, this, Lifecycle.State.STARTED)
        )
    }

    /**
     * The review banner is shown only when the caller passes key_is_show_examine_state. Status 0
     * shows pending, 1 shows rejected with failReason, 2 shows approved, and any other value
     * leaves the banner untouched.
     */
    fun updateDetailView(info: TrailerDetailInfo) {
        arguments?.let {
            if (it.getBoolean("key_is_show_examine_state")) {
                when (info.status) {
                    0 -> {
                        binding.llDriverAuth.visibility = View.VISIBLE
                        binding.llDriverAuth.setBackgroundColor(getCompatColor(R.color.ui_FFFBE8))
                        binding.tvDriverAuthState.text = "车辆审核中，请耐心等待"
                        binding.tvDriverAuthState.setTextColor(getCompatColor(R.color.colorPrimary))
                    }
                    1 -> {
                        binding.llDriverAuth.visibility = View.VISIBLE
                        binding.llDriverAuth.setBackgroundColor(getCompatColor(R.color.ui_FBE7E7))
                        binding.tvDriverAuthState.text =
                            "车辆审核驳回，驳回原因：" + info.failReason
                        binding.tvDriverAuthState.setTextColor(getCompatColor(R.color.ui_examine_reject))
                    }
                    2 -> {
                        binding.llDriverAuth.visibility = View.VISIBLE
                        binding.llDriverAuth.setBackgroundColor(getCompatColor(R.color.ui_E8F5EB))
                        binding.tvDriverAuthState.text = "车辆审核通过"
                        binding.tvDriverAuthState.setTextColor(getCompatColor(R.color.ui_examine_success))
                    }
                    else -> {}
                }
            }
        }
        // The flags follow the stored URLs, so for example a null front and a set back give a
        // disabled button.
        isUploadDrivingFirst = !info.licensePhotoFront.isNullOrEmpty()
        isUploadDrivingSecond = !info.licensePhotoBack.isNullOrEmpty()
        setButtonEnabled()
        binding.run {
            cpvTrailerFirst.loadImage(info.licensePhotoFront, isEditable)
            cpvTrailerSecond.loadImage(info.licensePhotoBack, isEditable)
            cpvTrailerCheck.loadImage(info.licensePhotoYear, isEditable)
            // The text reads "下一步" in edit mode and "下一页" when only viewing.
            btnTrailerDetailNext.text = if (isEditable) "下一步" else "下一页"
        }
    }

    /**
     * Stores the uploaded front image first, so the photo is kept even when no front OCR info
     * exists yet. After that it copies the OCR fields into the draft: idNumber takes vin, and the
     * vehicle type label is turned into a dictionary value via trailerTypeList.
     */
    fun updateDrivingLicenseFrontInfo() {
        loadDrivingLicenseImage()
        val frontInfo = mActivity.trailerLicenseFrontInfo ?: return
        mActivity.trailerDetailInfo.run {
            idNumber = frontInfo.vin
            license = frontInfo.issuing_authority
            licenseIssueDate = frontInfo.issue_date
            name = frontInfo.name
            number = frontInfo.number
            registerDate = frontInfo.register_date
            useCharacter = frontInfo.use_character
            type = getDictValue(frontInfo.vehicle_type, mCommonViewModel.trailerTypeList)
        }
    }

    /**
     * Shows loading, then starts the upload; its result comes back through uploadImageResponse.
     */
    private fun uploadFile(fileUri: Uri) {
        mActivity.showLoading()
        mCommonViewModel.uploadImageFile(fileUri)
    }

    /**
     * For the front side, only the OCR info is stored and the duplicate check is started; the
     * image and field copy are left to updateDrivingLicenseFrontInfo. For the back side, the image
     * and the size, weight and expiry fields are written at once. Any other type is ignored.
     */
    fun updateDrivingLicenseInfo(it: DrivingLicenseInfo) {
        if (mPhotoType == "type_driving_license_first") {
            mActivity.trailerLicenseFrontInfo = it
            checkTrailerExist(it.number)
        } else if (mPhotoType == "type_driving_license_second") {
            loadDrivingLicenseImage()
            mActivity.trailerLicenseBackInfo = it
            mActivity.trailerDetailInfo.run {
                boardLength = it.carLength
                licenseExpiresDate = it.expireDate
                curbWeight = it.curbWeight
                grosssMass = it.grosssMass
                nuclearLoadMass = it.nuclearLoadMass
            }
        }
    }

    /**
     * Copies mPhotoUrl into the draft slot named by mPhotoType, so mPhotoUrl must already hold the
     * latest upload. The image is always shown as editable here.
     */
    fun loadDrivingLicenseImage() {
        if (mPhotoType == "type_driving_license_first") {
            isUploadDrivingFirst = true
            mActivity.trailerDetailInfo.licensePhotoFront =
                mPhotoUrl
            binding.cpvTrailerFirst.loadImage(mPhotoUrl, true)
            setButtonEnabled()
        } else if (mPhotoType == "type_driving_license_second") {
            isUploadDrivingSecond = true
            mActivity.trailerDetailInfo.licensePhotoBack =
                mPhotoUrl
            binding.cpvTrailerSecond.loadImage(mPhotoUrl, true)
            setButtonEnabled()
        }
    }

    /**
     * OCR runs only for the front and back license; for example, mPhotoType
     * "type_driving_license_second" sends side "back" with the uploaded URL.
     */
    fun executeOcr(photoUrl: String) {
        val ocrRequestBody = OcrRequestBody(
            image = "", url = photoUrl
        )
        if (mPhotoType == "type_driving_license_first" || mPhotoType == "type_driving_license_second") {
            ocrRequestBody.return_text_location = true
            ocrRequestBody.return_issuing_authority = true
            ocrRequestBody.side =
                if (mPhotoType == "type_driving_license_first") "front"
                else "back"
            mAuthenticationViewModel.vehicleLicenseOcr(ocrRequestBody)
        }
    }
}
