/*
 * Binds each waybill to a row of the payment list, fills route, party and goods text and then sets
 * the status label, its colour and two action buttons by the waybill's status code. A single
 * convert call does all the work on each bind. isDisplayState and isShowCaptain are read there, so
 * a change to them shows only on rows bound afterwards. Taps on the two buttons go to the
 * adapter's child click listener.
 */
package cn.selsalia.cargoownerclient.pay.adapter

import android.view.View

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemPayListBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PayListAdapter : JsBaseQuickAdapter<ItemPayListBinding, WaybillInfo, BaseViewHolder>(R.layout.item_pay_list) {

    /**
     * Together with isShowCaptain, decides whether the captain row can appear. While this is true,
     * the captain row stays hidden whatever isShowCaptain holds.
     */
    var isDisplayState: Boolean = false
    var isShowCaptain: Boolean = false

    /**
     * Registering these ids sends taps on them to the child click listener. The right button's
     * text changes with status ("支付", "申请开票", "撤销"), so a handler must read the item's status to
     * know which action was tapped.
     */
    init {
        addChildClickViewIds(R.id.btn_item_left, R.id.btn_item_right)

    }
    override fun convert(binding: ItemPayListBinding, holder: BaseViewHolder, item: WaybillInfo) {
        binding.tvItemWaybillNumber.text = "运单号" + item.number
        binding.tvItemWaybillDriver.text = "司机：" + item.driverName
        binding.tvItemWaybillPlateNumber.text = item.carNumberPlate
        // Null city or area parts become empty strings. For example city "A" with a null area
        // shows "A" instead of "Anull".
        binding.tvItemWaybillStart.text = StringBuilder().append(item.consignorCity ?: "").append(item.consignorArea ?: "").toString()
        binding.tvItemWaybillEnd.text = StringBuilder().append(item.consigneeCity ?: "").append(item.consigneeArea ?: "").toString()
        binding.tvItemWaybillSender.text = item.consignorName
        binding.tvItemWaybillReceiver.text = item.consigneeName
        binding.tvItemWaybillGoods.text = item.goodsName

        // The captain row needs all three: a non-empty carCaptainName, isShowCaptain true and
        // isDisplayState false. Otherwise it is set to GONE so a recycled row does not keep an
        // earlier captain.
        if (!item.carCaptainName.isNullOrEmpty() && !isDisplayState && isShowCaptain) {
            binding.tvItemWaybillLeader.visibility = View.VISIBLE
            binding.tvItemWaybillLeader.text = "车队长：" + item.carCaptainName
        } else {
            binding.tvItemWaybillLeader.visibility = View.GONE
        }

        // Any non-null watermark makes the image visible. Only 0, 1 and 2 pick a drawable.
        if (item.watermark != null) {
            binding.ivWatermark.visibility = View.VISIBLE
            when (item.watermark) {
                0 -> binding.ivWatermark.setImageResource(R.drawable.ic_modify_waybill)
                1 -> binding.ivWatermark.setImageResource(R.drawable.ic_close_waybill)
                2 -> binding.ivWatermark.setImageResource(R.drawable.ic_no_receipt)
            }
        } else {
            binding.ivWatermark.visibility = View.GONE
        }

        if (item.status == 300 || item.status == 310 || item.status == 330) {
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
        }

        // Reset before the status branches because the row view is reused. Only the 320 branch
        // turns the reason back on.
        binding.tvReason.visibility = View.GONE
        when (item.status) {
            210 -> {
                binding.tvItemWaybillState.text = "待支付"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
                binding.btnItemRight.text = "支付"
                // payButton is nullable, so comparing with true treats null as false and hides the
                // pay button.
                binding.btnItemRight.setVisible(item.payButton == true)
                binding.btnItemLeft.visibility = View.VISIBLE
                binding.btnItemLeft.text = "撤销"
            }
            235 -> {
                binding.tvItemWaybillState.text = "部分支付"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
                binding.btnItemRight.text = "支付"
                binding.btnItemRight.setVisible(item.payButton == true)
                binding.btnItemLeft.visibility = View.GONE
            }
            240 -> {
                binding.tvItemWaybillState.text = "未支付成功"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_reject))
                binding.btnItemRight.text = "重新支付"
                binding.btnItemRight.setVisible(item.payButton == true)
                binding.btnItemLeft.visibility = View.GONE
            }
            250 -> {
                binding.tvItemWaybillState.text = "支付成功"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
                binding.btnItemRight.visibility = View.VISIBLE
                binding.btnItemRight.text = "申请开票"
                binding.btnItemLeft.visibility = View.GONE
            }
            300 -> {
                binding.tvItemWaybillState.text = "开票申请中"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.colorPrimary))
                // In this state the right button is labelled "撤销", and it shows only when
                // revokedButton is true.
                binding.btnItemRight.setVisible(item.revokedButton == true)
                binding.btnItemRight.text = "撤销"
                binding.btnItemLeft.visibility = View.GONE
            }
            310 -> {
                binding.tvItemWaybillState.text = "开票中"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.colorPrimary))
                binding.btnItemRight.visibility = View.GONE
                binding.btnItemLeft.visibility = View.GONE
            }
            320 -> {
                binding.tvItemWaybillState.text = "开票申请驳回"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_reject))
                binding.btnItemRight.visibility = View.VISIBLE
                binding.btnItemRight.text = "申请开票"
                binding.btnItemLeft.visibility = View.GONE
                // Only this branch shows the reason. The text is joined with item.reason, so a
                // null reason prints as "null".
                binding.tvReason.setVisible()
                binding.tvReason.text = "驳回原因:" + item.reason
            }
            330 -> {
                binding.tvItemWaybillState.text = "线上开票成功"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
                binding.btnItemRight.visibility = View.GONE
                binding.btnItemLeft.visibility = View.GONE
            }
        }

        // Sets the divider last, from the views' final state. It is visible only when both buttons
        // and the reason are visible at once.
        binding.line.setVisible(binding.btnItemLeft.visibility == View.VISIBLE && binding.btnItemRight.visibility == View.VISIBLE && binding.tvReason.visibility == View.VISIBLE)
    }
}
