/*
 * Handles a pick from a dictionary dialog: the label goes into the list item and the value into
 * the trunkDetailInfo field chosen by type, then that row is redrawn.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.database.DictInfo

class SelectDialogCallback(
    private val item: ConfirmInfoItem,
    private val type: Int,
    private val fragment: ConfirmInfoFragment,
    private val position: Int
) : (DictInfo) -> Unit {
    override fun invoke(it: DictInfo) {
        item.content = it.label
        // Types 0 and 2 convert the value to Int and type 4 converts it to Double; any other type
        // writes no field.
        when (type) {
            0 -> fragment.mActivity.trunkDetailInfo.color = it.value.toInt()
            1 -> {
                fragment.mActivity.trunkDetailInfo.type = it.value
                fragment.checkTrunkType(it.label)
            }
            2 -> fragment.mActivity.trunkDetailInfo.model = it.value.toInt()
            3 -> fragment.mActivity.trunkDetailInfo.energyType = it.value
            4 -> fragment.mActivity.trunkDetailInfo.boardLength = it.value.toDouble()
        }
        fragment.mAdapter.notifyItemChanged(position)
    }
}
