/*
 * Lists invoice images. An entry with an empty URL shows a default placeholder with upload hints,
 * and any other entry shows its image loaded through Glide. The row binding is bound once per item
 * view and then cached in the view's tag. No child click targets are registered here.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import android.view.View
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.ItemWaybillDetailPictureSectionBinding
import cn.selsalia.cargoownerclient.pay.bean.InvoiceImgInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InvoiceAdapter : BaseQuickAdapter<InvoiceImgInfo, BaseViewHolder>(R.layout.item_waybill_detail_picture_section) {
    override fun convert(holder: BaseViewHolder, item: InvoiceImgInfo) {
        val binding =
            (holder.itemView.getTag(R.id.viewBinding) as? ItemWaybillDetailPictureSectionBinding) ?: let {
                ItemWaybillDetailPictureSectionBinding.bind(holder.itemView).also {
                    holder.itemView.setTag(R.id.viewBinding, it)
                }
            }
        // The close icon is set INVISIBLE in both branches, so in this list it keeps its space but
        // never shows.
        if (item.imgUrl.isEmpty()) {
            binding.ivWaybillDetailPictureClose.visibility = View.INVISIBLE
            binding.tvWaybillDetailUpload.visibility = View.VISIBLE
            binding.ivWaybillDetailCamera.visibility = View.VISIBLE
            binding.sivWaybillPicture.setImageResource(R.drawable.shape_bg_upload_pic_default)
        } else {
            binding.ivWaybillDetailPictureClose.visibility = View.INVISIBLE
            binding.tvWaybillDetailUpload.visibility = View.GONE
            binding.ivWaybillDetailCamera.visibility = View.GONE
            // layer_pdf_default is shown while the request loads, and a 30%-size thumbnail comes
            // before the full image.
            Glide.with(context).load(item.imgUrl)
                .thumbnail(0.3f)
                .placeholder(R.drawable.layer_pdf_default)
                .into(binding.sivWaybillPicture)
        }
    }
}
