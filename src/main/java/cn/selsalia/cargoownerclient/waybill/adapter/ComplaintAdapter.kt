/*
 * Binds complaint tags into list rows, giving selected ones a highlighted background and primary
 * text colour. Both backgrounds are built once when the adapter is created and shared by every
 * row, and each bind reuses a view binding cached on the row view.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import android.graphics.drawable.Drawable

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.databinding.ItemComplaintTagBinding
import cn.selsalia.cargoownerclient.utils.ShapeUtil
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.waybill.bean.ComplaintTag

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @name：投诉标签列表，选中项高亮
 */
class ComplaintAdapter :
    BaseQuickAdapter<ComplaintTag, BaseViewHolder>(R.layout.item_complaint_tag) {

    private val mBgNormal: Drawable
    private val mBgSelect: Drawable

    /**
     * Corner radius and stroke width are converted from dp through BaseApplication.application, so
     * that must be set before the adapter is constructed.
     */
    init {
        val radius = AutoSizeUtils.dp2px(BaseApplication.application, 4f)
        val strokeWidth = AutoSizeUtils.dp2px(BaseApplication.application, 0.5f)
        mBgNormal = ShapeUtil.createShape(strokeWidth, radius, -1, "#DCDCDC", "#FFFFFF")
        mBgSelect = ShapeUtil.createShape(strokeWidth, radius, -1, "#FF961E", "#5AFF961E")
    }

    override fun convert(holder: BaseViewHolder, item: ComplaintTag) {
        // The binding is created only on a row view's first bind and stored under
        // R.id.viewBinding, so recycled views skip bind().
        val binding = holder.itemView.getTag(R.id.viewBinding) as? ItemComplaintTagBinding
            ?: ItemComplaintTagBinding.bind(
                holder.itemView
            ).also { holder.itemView.setTag(R.id.viewBinding, it) }

        binding.tvTag.text = item.content

        // Both branches set background and text colour, so a recycled row never keeps an earlier
        // tag's highlight.
        if (item.isSelect) {
            binding.tvTag.background = mBgSelect
            binding.tvTag.setTextColor(getCompatColor(R.color.colorPrimary))
        } else {
            binding.tvTag.background = mBgNormal
            binding.tvTag.setTextColor(getCompatColor(R.color.ui_333333))
        }
    }
}
