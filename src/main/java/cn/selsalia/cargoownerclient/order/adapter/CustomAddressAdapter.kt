/*
 * Lists extra loading and unloading stops whose order the user changes by dragging. Pressing a
 * row's handle passes that holder to onStartDragListener. swapItems then swaps two entries in
 * data, animates the move, and rewrites their sort values. Index labels are computed from each
 * row's current position, so rebinding a moved row renumbers it.
 */
package cn.selsalia.cargoownerclient.order.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemCustomAddressBinding
import cn.selsalia.cargoownerclient.order.OnStartDragListener
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.waybill.bean.AddressBean

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.Collections

/**
 * 下单页->自定义顺序
 */
class CustomAddressAdapter :
    JsBaseQuickAdapter<ItemCustomAddressBinding, AddressBean, BaseViewHolder>(R.layout.item_custom_address) {

    /**
     * Gets the row's holder when its handle is pressed. While null, handle presses start nothing.
     */
    var onStartDragListener: OnStartDragListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(binding: ItemCustomAddressBinding, holder: BaseViewHolder, item: AddressBean) {
        val position = getItemPosition(item)
        // Loading stops are numbered from position plus 2 and unloading stops from position plus
        // 1. For example, a type 0 item at position 0 reads "发货2", and any other type at position
        // 1 reads "收货2".
        binding.tvIndex.text = if (item.type == 0) "发货${position + 2}" else "收货${position + 1}"
        binding.tvIndex.setTextColor(getCompatColor(
            if (item.type == 0) R.color.ui_1677FF else R.color.colorPrimary))
        binding.tvName.text = item.name.orEmpty()
        binding.tvMobile.text = item.mobile.orEmpty()
        binding.tvAddress.text = item.address.orEmpty()

        binding.ivDrag.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                onStartDragListener?.onStartDrag(holder)
            }
            // Returning false leaves the touch unconsumed, so the event still goes on to other
            // handlers.
            return@setOnTouchListener false
        }
    }

    fun swapItems(fromPosition: Int, toPosition: Int) {
        // The data is swapped before notifyItemMoved so the adapter already matches the animated
        // order.
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        // Sort values follow the new positions as position plus 2. For example, swapping rows 0
        // and 3 gives them sort 2 and 5. Both rows are then rebound so their index labels match.
        data[fromPosition].sort = fromPosition + 2
        data[toPosition].sort = toPosition + 2
        notifyItemChanged(fromPosition)
        notifyItemChanged(toPosition)
    }
}
