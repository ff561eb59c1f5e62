package cn.selsalia.cargoownerclient.mine.authentication

import android.view.View
import androidx.activity.viewModels
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.base.launchAndCollectIn
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverCardInfo
import cn.selsalia.cargoownerclient.mine.authentication.bean.QualificationInfo
import cn.selsalia.cargoownerclient.utils.showShortToast

/**
 * Tags passed to takePhoto and takeCamera; they decide which OCR request follows the upload.
 */
const val TYPE_DRIVER_CARD_FRONT = "type_driver_card_front"
const val TYPE_QUALIFICATION = "type_qualification"

@Suppress("IMPLICIT_CAST_TO_ANY")
class DriverAuthenticationActivity : BaseSelectPhotoActivity() {

    private var mType: String? = null
    private var mPhotoUrl: String = ""
    private var mDriverCardInfo: DriverCardInfo? = null
    private var mQualificationInfo: QualificationInfo? = null

    private val viewModel: DriverAuthenticationViewModel by viewModels()
    private val uploadViewModel: UploadViewModel by viewModels()

    override fun launchAndCollect() {
        // Uploaded photo: run OCR on the returned url
        uploadViewModel.uploadResponseFlow.launchAndCollectIn(this@DriverAuthenticationActivity) { apiResult ->
            apiResult.handleResult({
                // On success the loading indicator stays visible; the OCR collectors below hide
                // it.
                mPhotoUrl = apiResult.data?.downloadUrl ?: ""
                executeOcr(mPhotoUrl)
            }, {
                showShortToast(apiResult.message)
                // A failed upload starts no OCR, so the loading indicator is hidden here.
                hideLoading()
            })
        }
        viewModel.driverCardInfoFlow.launchAndCollectIn(this@DriverAuthenticationActivity) { apiResult ->
            hideLoading()
            apiResult.handleResult({
                mDriverCardInfo = apiResult.data
                // A successful result with no data leaves the driver card view unchanged.
                mDriverCardInfo?.let { info ->
                    updateView()
                    updateDriverRequest(info)
                }
            })
        }
        viewModel.qualificationInfoFlow.launchAndCollectIn(this@DriverAuthenticationActivity) { apiResult ->
            hideLoading()
            apiResult.handleResult({
                mQualificationInfo = apiResult.data
                updateQualificationView(mQualificationInfo)
                updateDriverRequest(mQualificationInfo)
            })
        }
    }

    override fun onPhotoSelected(photoUrl: String) {
        //do nothing
    }

    override fun needOcr(): Boolean {
        return true
    }

    override fun needCache(): Boolean {
        return true
    }

    override fun getTitleName(): String {
        return resources.getString(R.string.DriverAuthentication)
    }

    override fun takeCamera(type: String?) {
        // The type is stored before the base class starts the capture, because executeOcr reads it
        // only after the upload returns. A later capture overwrites it.
        mType = type
        super.takeCamera(type)
    }

    override fun takePhoto(type: String?) {
        // Same as in takeCamera: the type must be stored before the picker opens so the upload
        // result is routed to the right OCR call.
        mType = type
        super.takePhoto(type)
    }

    private fun updateQualificationView(qualificationInfo: QualificationInfo?) {
        qualificationInfo?.let {
            // Once data exists, the unauthenticated placeholder is replaced by the filled card.
            binding.layoutQualificationUnauthentiated.clBaseCard.visibility = View.GONE
            binding.layoutQualification.clBaseCard.visibility = View.VISIBLE

            binding.photoViewQualification.load(it.LicenseImageUrl)
            binding.tvValueName.text = it.Name.getNotNullOrDefaultHint()
            binding.tvValueSex.text = it.Sex.getNotNullOrDefaultHint()
            binding.tvValueCardNo.text = it.ReceiptNumber.getNotNullOrDefaultHint()
            binding.tvValueEffectiveDate.text = it.ValidDate.getNotNullOrDefaultHint()
            binding.tvValueIssuer.text = it.IssueDepartment.getNotNullOrDefaultHint()
            binding.tvValueQualificationType.text =
                getDriverRequestDetailFlagTvString(it.FileType) ?: ""
            setResultViewByStatus(binding.tvQualificationResultStatus, it.FileStatus.getBehavior())
            setAuditResultStatus(binding.tvQualificationResult, it.FileStatus.getBehavior())
            binding.tvQualificationDate.text = it.OptDate.getNotNullOrDefaultHint()
        }
    }

    private fun updateView() {
        mDriverCardInfo?.let {
            binding.layoutDriverCardUnAuthentication.clBaseCard.visibility = View.GONE
            binding.layoutDriverCard.clBaseCard.visibility = View.VISIBLE
            binding.photoViewDriverCard.load(it.LicenseImageUrl)
            binding.tvDriverCardOcrNameValue.text = it.Name
            binding.tvDriverCardOcrNumberValue.text = it.ReceiptNumber
            binding.tvDriverCardOcrSexValue.text = it.Sex
            binding.tvDriverCardOcrExpireValue.text = it.ValidDate
            setResultViewByStatus(binding.tvDriverCardResultStatus, it.FileStatus.getBehavior())
            setAuditResultStatus(binding.tvDriverCardResult, it.FileStatus.getBehavior())
            binding.tvDriverCardDate.text = it.OptDate
        }
    }

    private fun executeOcr(url: String?) {
        // Any other or null mType starts no OCR request.
        when (mType) {
            TYPE_DRIVER_CARD_FRONT -> url?.let { viewModel.detectDriverCard(it) }
            TYPE_QUALIFICATION -> url?.let { viewModel.detectTransportCertificate(it) }
        }
    }

    /**
     * Both requests are issued together. Each result flow hides the loading indicator on its own.
     */
    fun refresh(v: View) {
        viewModel.getDriveCardInfo()
        viewModel.getTransportCertificate()
    }

    fun getAuthentication(v: View) {
        takePhoto(TYPE_DRIVER_CARD_FRONT)
    }

    /**
     * Retaking uses the same type as the first capture, so it goes through the same OCR path.
     */
    fun reAuthentication(v: View) {
        takePhoto(TYPE_DRIVER_CARD_FRONT)
    }

    fun getTransportCertificate(v: View) {
        takePhoto(TYPE_QUALIFICATION)
    }

    fun reTransportCertificate(v: View) {
        takePhoto(TYPE_QUALIFICATION)
    }

}
