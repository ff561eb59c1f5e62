/*
 * Shows a certificate photo slot with a labelled name, which can be in an editable state (camera
 * button, upload text, mask, close button) or a read-only state. XML attributes set the default
 * image, the label, the leading "*" and whether the text and mask appear. loadImage fills the slot
 * from a URL or a Uri, and setDefaultView brings it back to the empty state. Both the close button
 * and init go through setDefaultView. The caller handles camera and delete taps through the two
 * listener setters, and tapping the photo opens BigImageActivity whenever a URL is stored.
 */
package cn.selsalia.cargoownerclient.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.common.BigImageActivity
import cn.selsalia.cargoownerclient.databinding.CertificatePhotoViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide

class CertificatePhotoView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var mShowText = true
    private var mShowMask = true
    /**
     * The URL of the image now shown. An empty value means there is nothing to enlarge.
     */
    private var mPhotoUrl: String = ""
    private var mDefaultSrc: Int = 0
    private lateinit var mBinding: CertificatePhotoViewBinding

    init {
        // Attributes are read by index into the CertificatePhotoView styleable, so the indices
        // must follow that attribute order.
        context.obtainStyledAttributes(attrs, R.styleable.CertificatePhotoView).apply {
            val text = getString(2)
            mDefaultSrc = getResourceId(0, 0)
            mShowText = getBoolean(4, true)
            mShowMask = getBoolean(3, true)
            val needSign = getBoolean(1, true)
            // Every value is already copied into locals or fields, so the TypedArray can be
            // recycled before the layout is inflated.
            recycle()

            // Inflated with attachToRoot true, so the layout's views become children of this
            // FrameLayout.
            mBinding = CertificatePhotoViewBinding.inflate(LayoutInflater.from(context), this@CertificatePhotoView, true)
            mBinding.tvCertificateName.setPrefix(if (needSign) "*" else "")
            mBinding.tvCertificateName.setTextStr(text ?: "")

            // Starts in the empty, editable-looking state, with mPhotoUrl cleared and the default
            // image shown.
            setDefaultView()
            mBinding.sivCertificatePhoto.setOnClickListener {
                // The large-image screen only opens for a loaded URL, so tapping the placeholder
                // does nothing.
                if (mPhotoUrl.length > 0) {
                    val intent = Intent(context, BigImageActivity::class.java)
                    intent.putExtra("key_image_url", mPhotoUrl)
                    ActivityUtils.startActivity(intent)
                }
            }
        }

    }

    /**
     * 加载图片
     *
     * @param isEditable 是否为编辑状态
     * */
    fun loadImage(imgUrl: String?, isEditable: Boolean) {
        // Editable mode shows the upload controls when empty and the close button when an image is
        // present. Read-only mode hides every overlay.
        if (isEditable) {
            // 编辑状态
            if (imgUrl.isNullOrEmpty()) {
                // An empty URL here only changes the camera, text and mask. The image, mPhotoUrl
                // and close button stay as they were.
                mBinding.ivCamera.visibility = View.VISIBLE
                mBinding.tvUpload.visibility = if (mShowText) View.VISIBLE else View.GONE
                mBinding.viewMask.visibility = if (mShowMask) View.VISIBLE else View.GONE
            } else {
                // Stored so that a tap on the photo can open this URL full-size.
                mPhotoUrl = imgUrl
                // thumbnail(0.5f) first shows the image at half its size while the full one loads,
                // and mDefaultSrc covers both the loading and the failed case.
                Glide.with(context)
                    .load(imgUrl)
                    .thumbnail(0.5f)
                    .placeholder(mDefaultSrc)
                    .error(mDefaultSrc)
                    .into(mBinding.sivCertificatePhoto)

                mBinding.ivClose.visibility = View.VISIBLE
                mBinding.ivCamera.visibility = View.GONE
                mBinding.tvUpload.visibility = View.GONE
                mBinding.viewMask.visibility = View.GONE
            }
        } else {
            // 非编辑状态
            if (!imgUrl.isNullOrEmpty()) {
                mPhotoUrl = imgUrl
                Glide.with(context)
                    .load(imgUrl)
                    .thumbnail(0.5f)
                    .placeholder(mDefaultSrc)
                    .error(mDefaultSrc)
                    .into(mBinding.sivCertificatePhoto)
            }

            mBinding.ivClose.visibility = View.GONE
            mBinding.ivCamera.visibility = View.GONE
            mBinding.tvUpload.visibility = View.GONE
            mBinding.viewMask.visibility = View.GONE
        }


    }

    /**
     * 加载图片
     */
    fun loadImage(imgUri: Uri) {
        // Used for a locally picked image. mPhotoUrl is left unchanged, and Glide is given no
        // placeholder or error image.
        Glide.with(context)
            .load(imgUri)
            .into(mBinding.sivCertificatePhoto)

        // The same overlay state as an editable slot with a loaded URL, so the user can delete the
        // picked image.
        mBinding.ivClose.visibility = View.VISIBLE
        mBinding.ivCamera.visibility = View.GONE
        mBinding.tvUpload.visibility = View.GONE
        mBinding.viewMask.visibility = View.GONE
    }

    fun setClickCameraListener(l: (View) -> Unit) {
        mBinding.ivCamera.setOnClickListener {
            l(it)
        }
    }

    fun setDeleteImageListener(l: (View) -> Unit) {
        mBinding.ivClose.setOnClickListener {
            l(it)
            // Runs after the caller's callback, so the callback still sees the photo before the
            // slot is reset and mPhotoUrl is cleared.
            setDefaultView()
        }
    }

    private fun setDefaultView() {
        mPhotoUrl = ""
        mBinding.sivCertificatePhoto.setImageResource(mDefaultSrc)
        mBinding.ivCamera.visibility = View.VISIBLE
        mBinding.ivClose.visibility = View.GONE
        mBinding.tvUpload.visibility = if (mShowText) View.VISIBLE else View.GONE
        mBinding.viewMask.visibility = if (mShowMask) View.VISIBLE else View.GONE
    }
}
