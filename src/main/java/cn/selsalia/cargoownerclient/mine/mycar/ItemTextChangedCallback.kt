/*
 * Applies typed plate text to its row and to the trailer details, then either takes the
 * special-plate path or redraws that single row.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import com.chad.library.adapter.base.BaseQuickAdapter

class ItemTextChangedCallback(
    private val item: ConfirmInfoItem,
    private val fragment: ConfirmTrailerInfoFragment,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        item.content = text
        fragment.mActivity.trailerDetailInfo.number = text
        // Text containing 超 calls updateSpecialPlate instead of refreshing only this row.
        if (text.contains("超")) {
            fragment.updateSpecialPlate()
        } else {
            adapter.notifyItemChanged(position)
        }
    }
}
