/*
 * Applies each emitted list of selected drivers to the select-car screen. It stores the list as
 * the fragment's selection, enables the next button only when the list is non-empty, and updates
 * both count labels and the detail list. When the list is empty, it also collapses an expanded
 * bottom sheet and clears per-row trip state in the main list. Both branches of emit do the same
 * UI work; they differ only in which list they use and whether the replay cache is cleared
 * afterwards.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.FragmentSelectCarBinding
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.utils.addColorSpanBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SelectCarFragmentDriverCollector(
        private val flow: MutableSharedFlow<Any?>,
        private val scope: CoroutineScope,
        private val fragment: SelectCarFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A cached replay value takes precedence over the emitted one and is consumed once
        if (flow.replayCache.isNotEmpty()) {
            // replayCache.last() is the most recently replayed value; the emitted value is ignored
            // on this path.
            val selectDriverList = flow.replayCache.last() as MutableList<TransportDriverInfo>
            // The fragment holds this very list object, not a copy, so later changes made through
            // either reference are shared.
            fragment.mSelectDriverList = selectDriverList
            (fragment.binding as FragmentSelectCarBinding).btnNext.isEnabled = selectDriverList.isNotEmpty()
            if (selectDriverList.isEmpty()) {
                if (fragment.mBottomBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.closeDetailView()
                }
            }
            // Every row of the main list drops its trunk online status and order count, and then
            // the whole list is redrawn, since any row may have changed.
            if (selectDriverList.isEmpty()) {
                fragment.mAdapter.data.forEach {
                    it.selectTrunk?.onlineStatus = null
                    it.orderNum = 0
                }
                fragment.mAdapter.notifyDataSetChanged()
            }
            (fragment.binding as FragmentSelectCarBinding).tvSelectNum.text = addColorSpanBuilder("已选 %s 辆", R.color.colorPrimary, selectDriverList.size.toString())
            (fragment.binding as FragmentSelectCarBinding).bottomView.tvSelectDetailNum.text = addColorSpanBuilder("已选车辆（共 %s 辆）", R.color.colorPrimary, selectDriverList.size.toString())
            fragment.mDetailAdapter.setList(selectDriverList)
            // Clearing the cache makes the next emission take the else branch with its own value
            // instead of this older list.
            flow.resetReplayCache()
        } else {
            val selectDriverList = value as MutableList<TransportDriverInfo>
            fragment.mSelectDriverList = selectDriverList
            (fragment.binding as FragmentSelectCarBinding).btnNext.isEnabled = selectDriverList.isNotEmpty()
            if (selectDriverList.isEmpty()) {
                if (fragment.mBottomBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.closeDetailView()
                }
            }
            if (selectDriverList.isEmpty()) {
                fragment.mAdapter.data.forEach {
                    it.selectTrunk?.onlineStatus = null
                    it.orderNum = 0
                }
                fragment.mAdapter.notifyDataSetChanged()
            }
            (fragment.binding as FragmentSelectCarBinding).tvSelectNum.text = addColorSpanBuilder("已选 %s 辆", R.color.colorPrimary, selectDriverList.size.toString())
            (fragment.binding as FragmentSelectCarBinding).bottomView.tvSelectDetailNum.text = addColorSpanBuilder("已选车辆（共 %s 辆）", R.color.colorPrimary, selectDriverList.size.toString())
            fragment.mDetailAdapter.setList(selectDriverList)
        }
    }
}
