/*
 * Renders KeyboardItem keys in a multi-type list, setting each key's label and enabled state.
 */
package cn.selsalia.cargoownerclient.view.dialog.car_number

import cn.selsalia.cargoownerclient.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KeyBoardAdapter : BaseMultiItemQuickAdapter<KeyboardItem, BaseViewHolder>() {
    /**
     * All five types, 0 to 4, register the same layout, so a key's type never changes how it
     * looks.
     */
    init {
        addItemType(0, R.layout.item_car_number)
        addItemType(1, R.layout.item_car_number)
        addItemType(2, R.layout.item_car_number)
        addItemType(3, R.layout.item_car_number)
        addItemType(4, R.layout.item_car_number)
    }

    override fun convert(holder: BaseViewHolder, item: KeyboardItem) {
        holder.setText(R.id.tv_name, item.text)
        holder.setEnabled(R.id.tv_name, item.enabled)
    }
}
