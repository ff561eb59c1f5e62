/*
 * Applies a picked dictionary entry to one colour row and to the activity's trailer details, then
 * redraws only that row.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.database.DictInfo

internal class ColorSelectedCallback(
    private val item: ConfirmInfoItem,
    private val fragment: ConfirmTrailerInfoFragment,
    private val position: Int
) : (DictInfo) -> Unit {
    override fun invoke(dict: DictInfo) {
        item.content = dict.label
        // A dictionary value that is not a whole number makes toInt throw before the row is
        // redrawn.
        fragment.mActivity.trailerDetailInfo.color = dict.value.toInt()
        fragment.mAdapter.notifyItemChanged(position)
    }
}
