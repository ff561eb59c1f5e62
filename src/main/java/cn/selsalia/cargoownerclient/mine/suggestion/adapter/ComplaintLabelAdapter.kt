/*
 * Renders each DictInfo as a tag chip whose look follows its isSelected flag: selected items get
 * the orange-outlined background and primary text colour, the rest the grey-outlined background
 * and dark text. Nothing here changes isSelected, so a chip only shows a new state after the item
 * is changed and that row is rebound. The two backgrounds are built once per adapter and shared by
 * every row.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.ItemComplaintTagBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.ShapeUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import me.jessyan.autosize.utils.AutoSizeUtils

class ComplaintLabelAdapter : BaseQuickAdapter<DictInfo, BaseViewHolder>(R.layout.item_complaint_tag) {

    /**
     * Sizes are converted from dp through the application context when the adapter is constructed,
     * so BaseApplication.application must already be set by then.
     */
    private val mBgNormal: Drawable = run {
        val radius = AutoSizeUtils.dp2px(BaseApplication.application, 4f)
        val strokeWidth = AutoSizeUtils.dp2px(BaseApplication.application, 0.5f)
        ShapeUtil.createShape(strokeWidth, radius, Color.WHITE, "#DCDCDC", "#FFFFFF")
    }
    /**
     * This uses the same radius and stroke width as mBgNormal, and only the two colour strings
     * differ. The last one is in ARGB form with a 5A alpha byte.
     */
    private val mBgSelect: Drawable = run {
        val radius = AutoSizeUtils.dp2px(BaseApplication.application, 4f)
        val strokeWidth = AutoSizeUtils.dp2px(BaseApplication.application, 0.5f)
        ShapeUtil.createShape(strokeWidth, radius, Color.WHITE, "#FF961E", "#5AFF961E")
    }

    override fun convert(holder: BaseViewHolder, item: DictInfo) {
        // 尝试从itemView的tag中获取缓存的binding对象
        val binding = holder.itemView.getTag(R.id.viewBinding) as? ItemComplaintTagBinding
            ?: run {
                // 缓存的binding对象不存在，则进行绑定
                val temp = ItemComplaintTagBinding.bind(holder.itemView)
                // 绑定后缓存到itemView的tag中，下次直接复用
                holder.itemView.setTag(R.id.viewBinding, temp)
                temp
            }
        binding.tvTag.text = item.label
        // Both branches set the background and the text colour, so a recycled view never keeps the
        // previous row's selection look.
        if (item.isSelected) {
            binding.tvTag.background = mBgSelect
            binding.tvTag.setTextColor(getCompatColor(R.color.colorPrimary))
        } else {
            binding.tvTag.background = mBgNormal
            binding.tvTag.setTextColor(getCompatColor(R.color.ui_333333))
        }
    }

}
