package cn.selsalia.cargoownerclient.order

import androidx.recyclerview.widget.RecyclerView

/**
 * Callback contract that lets a RecyclerView item request the start of a drag.
 */
interface OnStartDragListener {
    /**
     * 某个 Item 需要开始拖动时回调
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
