/*
 * Shows one picture slot per WaybillPictureInfo: either an empty upload placeholder or the image
 * loaded with Glide. imageCanEdit switches between edit and view mode. The upload text, camera
 * icon and close icon are registered as child click targets for the hosting screen.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemFreezePicBinding
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setInvisible
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FreezePictureAdapter :
    JsBaseQuickAdapter<ItemFreezePicBinding, WaybillPictureInfo, BaseViewHolder>(R.layout.item_freeze_pic) {

    /**
     * This flag is read on every bind, so a change reaches rows only after they are rebound.
     */
    var imageCanEdit: Boolean = true

    init {
        addChildClickViewIds(R.id.tv_upload, R.id.iv_camera, R.id.iv_close)
    }

    override fun convert(binding: ItemFreezePicBinding, holder: BaseViewHolder, item: WaybillPictureInfo) {
        if (item.imgUrl.isEmpty()) {
            binding.sivPicture.setImageResource(R.drawable.shape_bg_upload_pic_default)
        } else {
            // Glide first shows a copy decoded at 30% size, then the full image.
            Glide.with(context).load(item.imgUrl)
                .thumbnail(0.3f)
                .into(binding.sivPicture)
        }
        binding.tvUpload.setVisible(imageCanEdit && item.imgUrl.isEmpty())
        binding.ivCamera.setVisible(imageCanEdit && item.imgUrl.isEmpty())
        // An editable empty slot makes the close icon invisible while keeping its space. An
        // editable filled slot shows the icon so the picture can be removed. View mode removes it
        // from the layout.
        when {
            imageCanEdit && item.imgUrl.isEmpty() -> {
                binding.ivClose.setInvisible()
            }
            imageCanEdit && item.imgUrl.isNotEmpty() -> {//编辑
                binding.ivClose.setVisible()
            }
            else -> { //查看
                binding.ivClose.setGone()
            }
        }
    }
}
