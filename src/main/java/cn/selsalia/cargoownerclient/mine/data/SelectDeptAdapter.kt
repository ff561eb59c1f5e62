/*
 * Binds each DeptInfo to an item_select_dept row, showing the department name and coloring it by
 * the item's select flag.
 */
package cn.selsalia.cargoownerclient.mine.data

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemSelectDeptBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 选择部门adapter
 */
class SelectDeptAdapter : JsBaseQuickAdapter<ItemSelectDeptBinding, DeptInfo, BaseViewHolder>(R.layout.item_select_dept) {
    /**
     * Both colors are resolved once, when the adapter is constructed, so each bind only picks one
     * of them.
     */
    private val mSelectColor = getCompatColor(R.color.colorPrimary)
    private val mNormalColor = getCompatColor(R.color.ui_191919)

    override fun convert(binding: ItemSelectDeptBinding, holder: BaseViewHolder, item: DeptInfo) {
        with(binding) {
            tvDeptName.text = item.name
            // Setting a color in both branches keeps recycled rows from showing a stale selected
            // color.
            if(item.select) {
                tvDeptName.setTextColor(mSelectColor)
            }else {
                tvDeptName.setTextColor(mNormalColor)
            }
        }
    }
}
