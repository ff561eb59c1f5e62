/*
 * Binds DictInfo entries to text rows and gives each row one of two shared rounded backgrounds,
 * chosen by the entry's isSelected flag. The adapter only shows that flag; CarInfoSelectDialog
 * sets it and then refreshes the list.
 */
package cn.selsalia.cargoownerclient.view.dialog

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseApplication
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.utils.ShapeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.jessyan.autosize.utils.AutoSizeUtils

class CarInfoSelectAdapter :
    BaseQuickAdapter<DictInfo, BaseViewHolder>(R.layout.item_car_info_select) {

    private val mBgNormal: GradientDrawable
    private val mBgSelected: GradientDrawable

    init {
        // The 4dp corner radius is turned into pixels once, and both shapes use it.
        val cr = AutoSizeUtils.dp2px(BaseApplication.application, 4f)
        // The two shapes differ only in their final color string.
        mBgNormal = ShapeUtil.createShape(-1, cr, -1, null, "#5EFF961E")
        mBgSelected = ShapeUtil.createShape(-1, cr, -1, null, "#FF961E")
    }

    override fun convert(holder: BaseViewHolder, item: DictInfo) {
        holder.getView<TextView>(R.id.tv_car_info_item_text).apply {
            text = item.label
            // convert runs on every bind, so after notifyDataSetChanged each row picks up its
            // entry's current flag.
            background = if (item.isSelected) {
                mBgSelected
            } else {
                mBgNormal
            }
        }
    }
}
