/*
 * Photo capture screen built on CameraX. startCamera binds a preview and an ImageCapture to this
 * activity's lifecycle on the back camera. takePhoto writes a JPEG into getOutputDirectory, and
 * the screen then switches from the live preview to the photo just taken. Retake returns to the
 * preview and clears mPhotoUri, while submit finishes with RESULT_OK and the photo Uri as the
 * intent data. An optional drawable id extra is laid over the preview as a framing guide.
 */
package cn.selsalia.cargoownerclient.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivityCameraBinding
import cn.selsalia.cargoownerclient.utils.showShortToast
import kotlinx.coroutines.launch
import java.io.File

/**
 * 拍照页面：预览、拍照保存到 getOutputDirectory，确认后以 RESULT_OK 返回照片 Uri
 */
class CameraActivity : BaseActivity<ActivityCameraBinding>() {

    /**
     * Null until the coroutine in startCamera has bound the camera; takePhoto does nothing before
     * then.
     */
    private var mImageCapture: ImageCapture? = null
    /**
     * Set only after a successful save and cleared by showPreview, so submit only ever returns the
     * photo currently shown.
     */
    private var mPhotoUri: Uri? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleViewCamera.setTitleBackListener { finish() }
        // -1 means no extra was given, so the layout's own guide image stays.
        val rectImageId = intent.getIntExtra("key_ocr_rect_image_id", -1)
        if (rectImageId != -1) {
            binding.ivCameraRect.setImageResource(rectImageId)
        }
        binding.cameraCaptureButton.setOnClickListener { takePhoto() }
        binding.ivRephoto.setOnClickListener { showPreview() }
        binding.tvRephoto.setOnClickListener { showPreview() }
        binding.ivSubmit.setOnClickListener { submit() }
        binding.tvSubmit.setOnClickListener { submit() }
        showPreview()
        startCamera()
    }

    private fun startCamera() {
        lifecycleScope.launch {
            val cameraProvider = ProcessCameraProvider.awaitInstance(this@CameraActivity)
            val preview = Preview.Builder().build().also {
                it.surfaceProvider = binding.previewCamera.surfaceProvider
            }
            val imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build()
            mImageCapture = imageCapture
            // Unbinding first means a repeated startCamera call does not stack extra use cases on
            // the shared provider.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                this@CameraActivity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture
            )
        }
    }

    private fun takePhoto() {
        val imageCapture = mImageCapture ?: return
        val photoFile = File(getOutputDirectory(this), "photo_${System.currentTimeMillis()}.jpg")
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // savedUri can be null for a file-based output, so the Uri is then built from
                    // the file itself.
                    mPhotoUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                    binding.ivCameraPhoto.setImageURI(mPhotoUri)
                    showPhoto()
                }

                override fun onError(exception: ImageCaptureException) {
                    // On failure the preview stays up and mPhotoUri is left as it was, so the user
                    // can simply try again.
                    showShortToast("拍照失败")
                }
            })
    }

    // 重拍
    private fun showPreview() {
        mPhotoUri = null
        binding.groupPhoto.isVisible = false
        binding.ivCameraPhoto.isVisible = false
        binding.cameraCaptureButton.isVisible = true
        binding.previewCamera.isVisible = true
    }

    private fun showPhoto() {
        binding.groupPhoto.isVisible = true
        binding.ivCameraPhoto.isVisible = true
        binding.cameraCaptureButton.isVisible = false
        binding.previewCamera.isVisible = false
    }

    private fun submit() {
        // With no saved photo, submit is ignored rather than returning an empty result.
        val uri = mPhotoUri ?: return
        setResult(RESULT_OK, Intent().setData(uri))
        finish()
    }

    companion object {
        /**
         * 照片保存目录
         */
        @JvmStatic
        fun getOutputDirectory(context: Context): File {
            val appContext = context.applicationContext
            // Uses an app-named folder under the first external media dir, creating it if needed.
            val mediaDir = appContext.externalMediaDirs.firstOrNull()?.let {
                File(it, appContext.getString(R.string.app_name)).apply { mkdirs() }
            }
            // Falls back to the internal filesDir when there is no external media dir or the
            // folder could not be created.
            return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
        }
    }
}
