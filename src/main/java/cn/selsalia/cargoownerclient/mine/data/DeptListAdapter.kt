/*
 * Binds each DeptInfo to an item_dept row, showing its name and coloring the name by the item's
 * select flag.
 */
package cn.selsalia.cargoownerclient.mine.data

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemDeptBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 用于显示部门列表
 */
class DeptListAdapter : JsBaseQuickAdapter<ItemDeptBinding, DeptInfo, BaseViewHolder>(R.layout.item_dept) {
    /**
     * Both colors are resolved once, when the adapter is constructed, so each bind only picks one
     * of them.
     */
    private val mSelectColor = getCompatColor(R.color.colorPrimary)
    private val mNormalColor = getCompatColor(R.color.ui_191919)

    override fun convert(binding: ItemDeptBinding, holder: BaseViewHolder, item: DeptInfo) {
        with(binding) {
            tvDeptName.text = item.name
            // Both branches set a color, so a recycled row never keeps the previous item's color.
            if(item.select) {
                tvDeptName.setTextColor(mSelectColor)
            }else {
                tvDeptName.setTextColor(mNormalColor)
            }
        }
    }
}
