/*
 * Saves the edited text into the item and into trunkDetailInfo.number, whichever item it is, and
 * then redraws only that adapter row.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import com.chad.library.adapter.base.BaseQuickAdapter

class ItemContentEditHandler(val item: ConfirmInfoItem, val fragment: ConfirmInfoFragment, val adapter: BaseQuickAdapter<*, *>, val position: Int) : Function1<String, Unit> {
    override fun invoke(content: String) {
        item.content = content
        fragment.mActivity.trunkDetailInfo.number = item.content
        adapter.notifyItemChanged(position)
    }
}
