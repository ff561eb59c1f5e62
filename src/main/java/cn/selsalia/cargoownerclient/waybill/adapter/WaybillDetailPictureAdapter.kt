/*
 * Each picture slot on the waybill detail screen is drawn in one of two ways. An item with an
 * empty URL becomes an upload placeholder showing upload text and a camera icon. Any other item
 * loads its image with Glide and may show a close icon. Whether that icon shows depends on two
 * settings shared by the whole adapter. The setters only store those settings, so rows that are
 * already bound keep their old state until they are bound again.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import android.view.View
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemWaybillDetailPictureSectionBinding
import cn.selsalia.cargoownerclient.waybill.bean.WaybillPictureInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WaybillDetailPictureAdapter :
    JsBaseQuickAdapter<ItemWaybillDetailPictureSectionBinding, WaybillPictureInfo, BaseViewHolder>(
        R.layout.item_waybill_detail_picture_section
    ) {

    /**
     * Positions below this count never show the close icon. With a value of 2, the images at
     * positions 0 and 1 cannot be removed, while the image at position 2 can.
     */
    private var mLimitDelImageNum = 0
    private var mImageCanDelete = true

    init {
        // Clicks on these three views are passed to the adapter's child click listener, where the
        // caller decides between upload, camera and delete.
        addChildClickViewIds(
            R.id.tv_waybill_detail_upload,
            R.id.iv_waybill_detail_camera,
            R.id.iv_waybill_detail_picture_close,
        )
    }

    override fun convert(
        binding: ItemWaybillDetailPictureSectionBinding,
        holder: BaseViewHolder,
        item: WaybillPictureInfo
    ) {
        with(binding) {
            if (item.imgUrl.isEmpty()) {
                // INVISIBLE hides the icon but still reserves its space, so the slot's layout does
                // not shift.
                ivWaybillDetailPictureClose.visibility = View.INVISIBLE
                tvWaybillDetailUpload.visibility = View.VISIBLE
                ivWaybillDetailCamera.visibility = View.VISIBLE
                sivWaybillPicture.setImageResource(R.drawable.shape_bg_upload_pic_default)
            } else {
                // The icon is hidden when deletion is turned off altogether, or when the slot
                // falls within the locked leading range.
                ivWaybillDetailPictureClose.visibility =
                    if (!mImageCanDelete || holder.layoutPosition < mLimitDelImageNum) View.INVISIBLE else View.VISIBLE
                tvWaybillDetailUpload.visibility = View.GONE
                ivWaybillDetailCamera.visibility = View.GONE
                Glide.with(context)
                    .load(item.imgUrl)
                    .thumbnail(0.3f)//先加载原图 0.3 倍大小的缩略图
                    .into(sivWaybillPicture)
            }
        }
    }

    /**
     * This only stores the flag and does not refresh any rows.
     */
    fun setImageCanDelete(canDelete: Boolean) {
        mImageCanDelete = canDelete
    }

    fun setLimitDelNum(limitDelNum: Int) {
        mLimitDelImageNum = limitDelNum
    }

}
