/*
 * Shows one certificate photo slot with a starred label, a camera button and a delete button, and
 * remembers the remote URL being shown. init reads the label and default image from styled
 * attributes, then puts the slot into its default state. loadImage with a URL shows a remote
 * photo, and also shows the delete button only when editable; loadImage with a Uri shows a local
 * image. Tapping the photo opens a full-size viewer only while a URL is held. Delete runs the
 * caller's listener and then resets the slot.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.common.BigImageActivity
import cn.selsalia.cargoownerclient.databinding.EntCertificatePhotoViewBinding

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide

/**
 * @des 证件类型展示和拍照的View
 */
class EntCertificatePhotoView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout in init; every method reads the child views through it.
     */
    private val mBinding: EntCertificatePhotoViewBinding
    private var mShowText = true//是否显示文字
    /**
     * An empty value means no remote photo is held, and this is what the tap-to-enlarge check
     * reads.
     */
    private var mPhotoUrl: String? = ""
    /**
     * Used as the placeholder, the error image and the reset image; it stays 0 when the attribute
     * is missing.
     */
    private var mDefaultSrc: Int = 0

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Values are read by index into the CertificatePhotoView styleable, and the array is
        // recycled as soon as both are read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CertificatePhotoView)
        val label = ta.getString(2)
        mDefaultSrc = ta.getResourceId(0, 0)
        ta.recycle()

        mBinding = EntCertificatePhotoViewBinding
            .inflate(LayoutInflater.from(context), this, true)
        mBinding.tvCertificateName.setPrefix("*")
        mBinding.tvCertificateName.setTextStr(label?: "")
        // Starts every instance with the camera button visible and the delete button hidden.
        setDefaultView()
        //点击显示大图
        mBinding.sivCertificatePhoto.setOnClickListener {
            // A null or empty URL makes the tap do nothing.
            if (mPhotoUrl?.isNotEmpty() == true) {
                val intent = Intent(context, BigImageActivity::class.java)
                intent.putExtra("key_image_url", mPhotoUrl)
                ActivityUtils.startActivity(intent)
            }
        }
    }


    /**
     * In editable mode a non-empty URL shows the photo with the delete button. An empty URL only
     * reveals the camera, and any earlier image and URL stay in place.
     */
    fun loadImage(imgUrl: String?, isEditable:Boolean) {
        mBinding.let {
            //图片加载
            if (isEditable) {
                if (imgUrl?.isNotEmpty() == true) {
                    mPhotoUrl = imgUrl
                    // Glide first shows a half-size thumbnail and falls back to the default image
                    // while loading or on failure.
                    Glide.with(context)
                        .load(imgUrl)
                        .thumbnail(0.5f)
                        .placeholder(mDefaultSrc)
                        .error(mDefaultSrc)
                        .into(it.sivCertificatePhoto)
                    it.ivClose.visibility = VISIBLE
                    it.ivCamera.visibility = GONE
                }else {
                    it.ivCamera.visibility = VISIBLE
                }
            }else {
                // Read-only mode hides both buttons whether or not a URL was given.
                if (imgUrl?.isNotEmpty() == true) {
                    mPhotoUrl = imgUrl
                    Glide.with(context)
                        .load(imgUrl)
                        .thumbnail(0.5f)
                        .placeholder(mDefaultSrc)
                        .error(mDefaultSrc)
                        .into(it.sivCertificatePhoto)
                }
                it.ivClose.visibility = GONE
                it.ivCamera.visibility = GONE
            }
        }
    }

    /**
     * Shows a local image and marks the slot as filled, but does not set mPhotoUrl, so tapping
     * this image opens no viewer.
     */
    fun loadImage(imgUri: Uri) {
        mBinding.let {
            Glide.with(context)
                .load(imgUri)
                .into(it.sivCertificatePhoto)
            it.ivClose.visibility = VISIBLE
            it.ivCamera.visibility = GONE
        }
    }


    /**
     * 点击拍照回调
     */
    fun setClickCameraListener(l: View.() -> Unit) {
        // The clicked view is passed as the receiver of the caller's lambda.
        mBinding.ivCamera.setOnClickListener {
            l.invoke(it)
        }
    }

    /**
     * 点击删除图片
     */
    fun setDeleteImageListener(l: View.() -> Unit) {
        mBinding.ivClose.setOnClickListener {
            l.invoke(it)
            // The reset runs after the caller's listener, so the slot is already cleared when the
            // listener returns.
            setDefaultView()
        }
    }

    /**
     * 显示默认View
     */
    private fun setDefaultView() {
        mBinding.let {
            // Clearing the URL switches off tap-to-enlarge.
            mPhotoUrl = ""
            it.sivCertificatePhoto.setImageResource(mDefaultSrc)
            it.ivCamera.visibility = VISIBLE
            it.ivClose.visibility = GONE
        }
    }
}
