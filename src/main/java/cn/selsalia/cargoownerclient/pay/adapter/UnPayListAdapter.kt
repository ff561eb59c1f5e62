/*
 * Binds each waybill to a row of the unpaid list, with a selection icon, an overdue or freeze line
 * chosen by abnormalType, and a close button. Selection lives in the item's isSelect field, so it
 * survives view recycling. The status label comes from the shared waybillStatusMap and
 * waybillStatusColorMap except for status 130. A local flag records which statuses allow closing.
 */
package cn.selsalia.cargoownerclient.pay.adapter

import android.view.View

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemUnPayListBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setInvisible
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.waybill.waybillStatusColorMap
import cn.selsalia.cargoownerclient.waybill.waybillStatusMap
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UnPayListAdapter : JsBaseQuickAdapter<ItemUnPayListBinding, WaybillInfo, BaseViewHolder>(R.layout.item_un_pay_list) {

    /**
     * Taps on the select icon and close button reach the adapter's child click listener, which is
     * expected to toggle isSelect or close the waybill and rebind.
     */
    init {
        addChildClickViewIds(R.id.iv_select,R.id.btn_close)
    }

    override fun convert(binding: ItemUnPayListBinding, holder: BaseViewHolder, item: WaybillInfo) {
        binding.tvItemWaybillNumber.text = "运单号" + item.number
        binding.tvItemWaybillDriver.text = "司机：" + item.driverName
        binding.tvItemWaybillPlateNumber.text = item.carNumberPlate
        binding.tvItemWaybillStart.text = item.consignorCity
        binding.tvItemWaybillEnd.text = item.consigneeCity
        binding.tvItemWaybillSender.text = item.consignorName
        binding.tvItemWaybillReceiver.text = item.consigneeName
        binding.tvItemWaybillGoods.text = item.goodsName
        // A null overdue day count shows "0".
        binding.tvDay.text = item.overduePaymentDay?.toString()?:"0"


        if (item.status == 300 || item.status == 310 || item.status == 330) {
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
        }

        if (item.isSelect) {
            binding.ivSelect.setImageResource(R.drawable.ic_selected)
        } else {
            binding.ivSelect.setImageResource(R.drawable.ic_select_normal)
        }


        // Type 0 shows the overdue day group under "超期时间". Type 1 hides the group, makes the
        // select icon INVISIBLE so it keeps its space, and shows abnormalReason. Type 2 hides the
        // group and shows freezeDays, for example 3 as "冻结天数：3天". Other values leave these views
        // as last bound.
        when(item.abnormalType){
            0->{
                binding.groupDay.setVisible()
                binding.ivSelect.setVisible()
                binding.tvTime.text = "超期时间"
            }
            1 -> {
                binding.groupDay.setGone()
                binding.ivSelect.setInvisible()
                binding.tvTime.text = item.abnormalReason
            }
            2->{
                binding.groupDay.setGone()
                binding.ivSelect.setVisible()
                binding.tvTime.text = "冻结天数：${item.freezeDays}天"
            }
        }

        // Set true only for statuses whose waybill may be closed from this row, and applied to
        // btnClose at the end.
        var flag = false

        when (item.status) {
            100, 110, 120 -> {
                binding.tvItemWaybillState.text = waybillStatusMap[item.status]
                // The !! throws NullPointerException if the status has no entry in
                // waybillStatusColorMap, so every status reaching this list must be a key there. A
                // status missing from waybillStatusMap only leaves the label empty.
                binding.tvItemWaybillState.setTextColor(waybillStatusColorMap[item.status]!!)
                flag = true
            }
            130 -> {
                // Shows "复核中" only when receipt is 1 and both colseStatus and modifyShippingStatus
                // are 0. Any other mix, including nulls, shows "已到达".
                val text = if (item.receipt == 1 && item.colseStatus == 0 && item.modifyShippingStatus == 0) {
                    "复核中"
                } else {
                    "已到达"
                }
                binding.tvItemWaybillState.text = text
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
                flag = true
            }
            220 -> {
                binding.tvItemWaybillState.text = waybillStatusMap[item.status]
                binding.tvItemWaybillState.setTextColor(waybillStatusColorMap[item.status]!!)
                flag = true
            }
            else -> {
                // All other statuses get the mapped label and colour, but flag stays false, so the
                // close button is hidden.
                binding.tvItemWaybillState.text = waybillStatusMap[item.status]
                binding.tvItemWaybillState.setTextColor(waybillStatusColorMap[item.status]!!)
            }
        }

        binding.btnClose.setVisible(flag)
    }
}
