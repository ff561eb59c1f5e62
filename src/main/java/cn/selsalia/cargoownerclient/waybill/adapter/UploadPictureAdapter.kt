/*
 * Lists waybill picture slots. An empty URL shows the default placeholder with upload text and a
 * camera icon. A filled slot shows the image loaded through Glide, with a close icon. The upload,
 * camera and close views are registered as child click targets for the hosting screen.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import android.view.View
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemUploadWaybillPictureBinding
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UploadPictureAdapter : JsBaseQuickAdapter<ItemUploadWaybillPictureBinding,
        WaybillPictureInfo,
        BaseViewHolder>(R.layout.item_upload_waybill_picture) {
    init {
        addChildClickViewIds(R.id.tv_picture_upload, R.id.iv_picture_camera, R.id.iv_picture_close)
    }

    override fun convert(binding: ItemUploadWaybillPictureBinding, holder: BaseViewHolder, item: WaybillPictureInfo) {
        // On empty slots the close icon stays INVISIBLE, keeping its space in the layout. It
        // becomes VISIBLE once an image URL is present, so the picture can be removed.
        if (item.imgUrl.isEmpty()) {
            binding.ivPictureClose.visibility = View.INVISIBLE
            binding.tvPictureUpload.visibility = View.VISIBLE
            binding.ivPictureCamera.visibility = View.VISIBLE
            binding.sivWaybillPicture.setImageResource(R.drawable.shape_bg_upload_pic_default)
        } else {
            binding.ivPictureClose.visibility = View.VISIBLE
            binding.tvPictureUpload.visibility = View.GONE
            binding.ivPictureCamera.visibility = View.GONE
            // Glide shows a 30%-size thumbnail before the full image.
            Glide.with(context).load(item.imgUrl)
                .thumbnail(0.3f)
                .into(binding.sivWaybillPicture)
        }
    }
}
