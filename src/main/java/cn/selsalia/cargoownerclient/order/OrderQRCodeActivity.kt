/*
 * Shows an order's consignor, consignee, order number and QR code image, and lets the user save
 * the order panel as a PNG. initView reads the OrderInfo from the intent extra, fills the binding,
 * then wires the listeners. The download button runs behind a storage permission check, renders
 * clytOrderInfo to a bitmap, writes it into the CameraActivity output directory and, on success,
 * asks the media scanner to index the new file.
 */
package cn.selsalia.cargoownerclient.order

import android.Manifest
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.util.Log
import android.webkit.MimeTypeMap
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivityOrderQrcodeBinding
import cn.selsalia.cargoownerclient.mine.CameraActivity
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.utils.checkPermissions
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import java.io.File

class OrderQRCodeActivity : BaseActivity<ActivityOrderQrcodeBinding>() {

    /**
     * Set in initView from the intent extra; reading it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOrderInfo: OrderInfo

    // 要申请的存储权限
    private val storagePermission = listOf(
        Manifest.permission.MANAGE_EXTERNAL_STORAGE
    )

    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or not an OrderInfo, since null cannot be cast
        // to the non-null type.
        mOrderInfo = intent.getSerializableExtra("key_order_info") as OrderInfo

        binding.run {
            tvSendAddress.text = mOrderInfo.consignorAddress
            tvSendName.text = mOrderInfo.consignorName
            tvReceiveAddress.text = mOrderInfo.consigneeAddress
            tvReceiveName.text = mOrderInfo.consigneeName
            tvOrderNumber.text = "订单编号：${mOrderInfo.number}"
            Glide.with(this@OrderQRCodeActivity)
                .load(mOrderInfo.qrCode)
                .into(ivQrcode)
        }

        setViewListeners()
    }

    private fun setViewListeners() {
        binding.run {
            titleView.setTitleBackListener {
                finish()
            }
            // 点击下载订单信息任务
            btnDownload.setOnClickListener {
                checkPermissions(this@OrderQRCodeActivity, storagePermission) {
                    // 取到将要保存的图片的bitmap
                    val orderInfo = ImageUtils.view2Bitmap(clytOrderInfo)
                    val output = CameraActivity.getOutputDirectory(this@OrderQRCodeActivity)
                    // The millisecond timestamp in the name, as in order_info_<millis>.png, keeps
                    // repeated downloads from overwriting one another.
                    val photoFile = File(output, "order_info_${System.currentTimeMillis()}.png")
                    // 保存图片
                    val isSuccess = ImageUtils.save(
                        orderInfo, photoFile, Bitmap.CompressFormat.PNG
                    )
                    if (isSuccess) {
                        showShortToast("下载成功")
                        // 保存成功后让系统的图片相册刷新
                        val mimeType = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(photoFile.extension)
                        MediaScannerConnection.scanFile(
                            this@OrderQRCodeActivity, arrayOf(photoFile.absolutePath),
                            arrayOf(mimeType)
                        ) { _, uri ->
                            Log.d(getTAG(), "Image capture scanned into media store: $uri")
                        }
                    }
                }
            }
        }
    }
}
