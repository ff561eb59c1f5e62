/*
 * Applies a picked length entry to its row and to the trailer details, then redraws that row.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.database.DictInfo

internal class LengthSelectedCallback(
    private val item: ConfirmInfoItem,
    private val fragment: ConfirmTrailerInfoFragment,
    private val position: Int
) : (DictInfo) -> Unit {
    override fun invoke(dict: DictInfo) {
        item.content = dict.label.removeSuffix("米")
        fragment.mActivity.trailerDetailInfo.boardLength =
            dict.value.removeSuffix("米").toDouble()
        fragment.mAdapter.notifyItemChanged(position)
    }
}
