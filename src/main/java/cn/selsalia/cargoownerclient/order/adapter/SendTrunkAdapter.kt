/*
 * Binds one selectable vehicle row per TransportTrunkInfo, showing its number, status, model,
 * board length and per-kilometre price, and decides during binding whether the row can be picked.
 * convert first sets canSelect from the status, and the price checks afterwards can only clear it,
 * so the flag is final only once an item has been bound. Model names are looked up in the
 * dictionary passed to setTrunkModelList, so that list needs filling before rows are bound. When
 * isOutOrderLimitPrice is on, orderPrice is compared with each vehicle's carPrice to colour the
 * price and block vehicles whose rate is too low.
 */
package cn.selsalia.cargoownerclient.order.adapter

import android.graphics.Color
import android.view.View

import androidx.core.view.isVisible

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.ItemSelectSendTrunkBinding
import cn.selsalia.cargoownerclient.order.bean.TransportTrunkInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 选择车长，车型，适配器
 */
class SendTrunkAdapter(var orderPrice: Double, val isOutOrderLimitPrice: Boolean) :
    JsBaseQuickAdapter<ItemSelectSendTrunkBinding, TransportTrunkInfo, BaseViewHolder>(
        R.layout.item_select_send_trunk
    ) {

    /**
     * Dictionary read by getTrunkModelName; while it is empty every row shows a blank model name.
     */
    private val mTrunkModelList = ArrayList<DictInfo>()
    /**
     * Colours are resolved lazily on first use and then reused for every row.
     */
    private val rejectColor: Int by lazy { Color.parseColor("#78FF5A5A") }
    private val primaryColor: Int by lazy { getCompatColor(R.color.colorPrimary) }
    private val textAlphaColor: Int by lazy { Color.parseColor("#781D1E1E") }
    private val textNormalColor: Int by lazy { getCompatColor(R.color.ui_1D1E1E) }

    override fun convert(
        binding: ItemSelectSendTrunkBinding,
        holder: BaseViewHolder,
        item: TransportTrunkInfo
    ){
        with(binding) {
            tvTrunkNumber.text = item.number
            // Starts dimmed; only the selectable branch below switches it to the normal colour.
            var textColor = textAlphaColor //选择列表里面的文字颜色
            val status = item.status
            item.canSelect = if (status == 1 || status == 2) {//未审核或审核驳回
                false
            } else if (status == 3 || status == 4) {//证件预警 证件过期
                false
            } else {
                textColor = textNormalColor
                true
            }
            tvTrunkNumber.setTextColor(textColor)
            // Status 0 rows hide the state label but show model, length and price; any other
            // status shows the label and hides those fields.
            tvTrunkState.isVisible = status != 0
            when (status) {
                1 -> {//审核中
                    tvTrunkState.text = "审核中，不可选择"
                    tvTrunkState.setTextColor(rejectColor)
                }
                2 -> {
                    tvTrunkState.text = "审核驳回，不可选择"
                    tvTrunkState.setTextColor(rejectColor)
                }
                3 -> {//证件预警
                    tvTrunkState.text = "证件预警"
                    tvTrunkState.setTextColor(rejectColor)
                }
                4 -> { //证件过期
                    tvTrunkState.text = "证件过期不可选择"
                    tvTrunkState.setTextColor(rejectColor)
                }
                5 -> { //运输中
                    tvTrunkState.text = "运输中"
                    tvTrunkState.setTextColor(primaryColor)
                }
                6 -> {//证件即将过期
                    tvTrunkState.text = "证件即将过期"
                    tvTrunkState.setTextColor(primaryColor)
                }
            }
            tvTrunkType.isVisible = status == 0
            tvTrunkType.text = "车型：${getTrunkModelName("${item.model}")}"

            tvTrunkLength.isVisible = status == 0
            // removeSuffix trims whole numbers, so 12.0 shows as 12 while 12.5 is kept as is.
            tvTrunkLength.text = "车长：${"${item.boardLength}".removeSuffix(".0")}米"
            tvPriceExplain.isVisible = status == 0 && item.tractor == false
            tvPrice.isVisible = status == 0 && item.tractor == false //非牵引车显示
            tvPrice.text = "${item.carPrice}".removeSuffix(".0") + "元/公里"
            // Example: with the limit flag on, an orderPrice of 5.0 against a carPrice of 4.0
            // gives red; an order price at or under the car price gives green.
            tvPrice.setTextColor(if (orderPrice > item.carPrice!! && isOutOrderLimitPrice) Color.RED else Color.GREEN)
            // A zero price means no rate is kept for this length, which blocks selection whatever
            // the status.
            if (item.carPrice == 0.0) {
                tvPrice.text = "无维护"
                tvPriceState.visibility = View.VISIBLE
                tvPriceState.text = "无此车长请联系客服进行维护!"
                tvTrunkNumber.setTextColor(textAlphaColor)
                item.canSelect = false
            } else if (item.tractor!! || orderPrice <= item.carPrice!! || !isOutOrderLimitPrice) {
                tvPriceState.visibility = View.GONE
            } else {
                // Over the limit, the warning text appears only on status 0 rows, but every such
                // row is blocked.
                if (item.status == 0) {
                    tvPriceState.visibility = View.VISIBLE
                    tvPriceState.text = "订单每公里单价超过车辆上限，不可选择!"
                } else {
                    tvPriceState.visibility = View.GONE
                }
                tvTrunkNumber.setTextColor(textAlphaColor)
                item.canSelect = false
            }
        }
    }

    /**
     * Replaces the whole list; rows already bound keep their old model text until they are bound
     * again.
     */
    fun setTrunkModelList(list: MutableList<DictInfo>) {
        mTrunkModelList.clear()
        mTrunkModelList.addAll(list)
    }

    private fun getTrunkModelName(type: String): String {
        var name = ""
        // Scans the full list, so with duplicate values the last match wins; no match returns an
        // empty string.
        mTrunkModelList.forEach {
            if (it.value == type) {
                name = it.label
            }
        }
        return name
    }
}
