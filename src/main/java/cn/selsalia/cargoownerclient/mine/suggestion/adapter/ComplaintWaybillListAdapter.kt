/*
 * Shows a list of waybills to pick one to complain about. Each row fills its text views from a
 * WaybillInfo and colours a state label by status. JsBaseQuickAdapter hands convert a binding
 * object along with the holder, so this class does no binding of its own. Taps on the complaint
 * button are delivered as child clicks rather than item clicks, so the host has to listen through
 * the adapter's item-child click listener and gets the row position from it.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.adapter

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemWaybillComplaintBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ComplaintWaybillListAdapter : JsBaseQuickAdapter<ItemWaybillComplaintBinding, WaybillInfo, BaseViewHolder>(
    R.layout.item_waybill_complaint) {

    init {
        // Registering the id once at construction makes every row's btn_complaint report to the
        // item-child click listener.
        addChildClickViewIds(R.id.btn_complaint)
    }

    override fun convert(binding: ItemWaybillComplaintBinding, holder: BaseViewHolder, item: WaybillInfo) {
        binding.apply {
            // The number and driver lines get their prefixes from literals here, joined with no
            // separator, while the remaining fields are shown as received.
            tvItemWaybillNumber.text = "运单号" + item.number
            tvItemWaybillDriver.text = "司机" + item.driverName
            tvItemWaybillPlateNumber.text = item.carNumberPlate
            tvItemWaybillStart.text = item.consignorCity
            tvItemWaybillEnd.text = item.consigneeCity
            tvItemWaybillSender.text = item.consignorName
            tvItemWaybillReceiver.text = item.consigneeName
            tvItemWaybillGoods.text = item.goodsName

            // Each handled status sets both text and colour. Some labels come from string
            // resources and others are inline literals. Only codes 100, 110, 120, 130, 250 and 500
            // are handled.
            when (item.status) {
                100 -> {
                    tvItemWaybillOrderState.text = "待司机签署"
                    tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_1677FF))
                }

                110 -> {
                    tvItemWaybillOrderState.text = context.getString(R.string.received_order)
                    tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.colorPrimary))
                }

                120 -> {
                    tvItemWaybillOrderState.text = context.getString(R.string.in_transport)
                    tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_FF8361))
                }

                130 -> {
                    tvItemWaybillOrderState.text = "已到达"
                    tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_success))
                }

                250 -> {
                    tvItemWaybillOrderState.text = context.getString(R.string.pay_success)
                    tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_1D1E1E))
                }
                500 -> {
                    tvItemWaybillOrderState.text = context.getString(R.string.closed)
                    tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_hint_color))
                }
            }
        }
    }

}
