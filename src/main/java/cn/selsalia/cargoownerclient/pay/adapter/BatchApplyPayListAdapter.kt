/*
 * Binds each WaybillInfo to one row of the batch payment application list. The row shows the
 * route, the parties, the goods, a fee breakdown, the amounts already paid and still due, a
 * selection image and a coloured status label. The two public flags are read on every bind, so
 * after changing them the rows must be rebound before the captain line changes. The paid and due
 * amounts are computed with hutool NumberUtil as BigDecimal and then formatted through toDecimal2.
 * Taps on the money view go to the adapter's child-click callback.
 */
package cn.selsalia.cargoownerclient.pay.adapter

import cn.hutool.core.util.NumberUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemBatchApplyPayListBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row adapter over WaybillInfo that inflates item_batch_apply_pay_list and fills it through the
 * generated binding.
 */
class BatchApplyPayListAdapter : JsBaseQuickAdapter<ItemBatchApplyPayListBinding, WaybillInfo, BaseViewHolder>(R.layout.item_batch_apply_pay_list) {
    /**
     * 是否是详情展示模式
     */
    var isDisplayState = false

    /**
     * 列表是否显示车队长
     */
    var isShowCaptain = false

    init {
        // Registering view_money sends taps on it to the child-click listener set by the owning
        // screen, not to the whole-row click.
        addChildClickViewIds(R.id.view_money)
    }

    override fun convert(binding: ItemBatchApplyPayListBinding, holder: BaseViewHolder, item: WaybillInfo) {
        val waybillNumber = "运单号" + item.number

        var str = "司机：" + item.driverName
        // The captain line shows only when there is a captain name, the list is not in detail
        // display mode and captains are enabled. In every other case it is set gone, so a recycled
        // row never keeps an earlier item's captain.
        if (!item.carCaptainName.isNullOrEmpty() && !isDisplayState && isShowCaptain) {
            binding.tvItemWaybillLeader.setVisible()
            binding.tvItemWaybillLeader.text = "车队长：" + item.carCaptainName
        } else {
            binding.tvItemWaybillLeader.setGone()
        }

        binding.tvItemWaybillNumber.text = waybillNumber
        binding.tvItemWaybillDriver.text = str
        binding.tvItemWaybillPlateNumber.text = item.carNumberPlate
        // Start and end places are the city followed by the area, with each null part replaced by
        // an empty string, so a waybill that has only a city shows just the city.
        binding.tvItemWaybillStart.text = StringBuilder().apply {
            append(item.consignorCity.orEmpty())
            append(item.consignorArea.orEmpty())
        }.toString()
        binding.tvItemWaybillEnd.text = StringBuilder().apply {
            append(item.consigneeCity.orEmpty())
            append(item.consigneeArea.orEmpty())
        }.toString()
        binding.tvItemWaybillSender.text = item.consignorName
        binding.tvItemWaybillReceiver.text = item.consigneeName
        binding.tvItemWaybillGoods.text = item.goodsName
        binding.tvTransportMoney.text = StringBuilder().apply {
            append("运费：¥")
            append(item.freight?.toDecimal2())
        }.toString()
        binding.tvPlatformServiceMoney.text = StringBuilder().apply {
            append("平台运费：¥")
            append(item.serviceCharge?.toDecimal2())
        }.toString()

        //增值费用
        item.appreciationServiceCharge?.let { appreciationServiceCharge ->
            binding.tvAppreciationServiceCharge.setVisible()
            // The value-added fee row is shown only when the charge is non-null, and the run
            // branch hides it otherwise.
            binding.tvAppreciationServiceCharge.text = "增值费用：¥${appreciationServiceCharge.toDecimal2()}"
        } ?: run {
            binding.tvAppreciationServiceCharge.setGone()
        }


        binding.tvTotalMoney.text = StringBuilder().apply {
            append('¥')
            append(item.invoiceFreight?.toDecimal2())
        }.toString()
        // The value-added charge counts toward the paid amount only when some freight has been
        // paid and the waybill has the value-added service; otherwise 0 is added. Example:
        // paidFreight 100.0, paidServiceCharge 5.0, service true and charge 2.0 give 107.00 paid,
        // while paidFreight 0.0 leaves the charge out.
        val appreciation: Number? = if (item.paidFreight != 0.0 && item.appreciationService == true) item.appreciationServiceCharge else 0
        val paidMoneyDecimal = NumberUtil.add(item.paidFreight, item.paidServiceCharge, appreciation)
        binding.tvPaidMoney.text = "¥" + paidMoneyDecimal.toDouble().toDecimal2()
        // The paid-amount group is visible only when paid freight is above zero.
        binding.paidGroup.setVisible(item.paidFreight!! > 0)
        // The amount still due is invoice freight minus the paid sum, e.g. 150.00 − 107.00 =
        // 43.00.
        val waitPayMoneyDecimal = NumberUtil.sub(item.invoiceFreight, paidMoneyDecimal)
        binding.tvWaitPayMoney.text = "¥" + waitPayMoneyDecimal.toDouble().toDecimal2()
        // When payButton is false, the selector is disabled and shows the disabled shape. When it
        // is true or null, the selector stays enabled and its image follows item.isSelect.
        if (item.payButton == false) {
            binding.ivSelect.isEnabled = false;
            binding.ivSelect.setImageResource(R.drawable.shape_select_disenable)
        } else {
            binding.ivSelect.isEnabled = true
            if (item.isSelect) {
                binding.ivSelect.setImageResource(R.drawable.ic_selected)
            } else {
                binding.ivSelect.setImageResource(R.drawable.ic_select_normal)
            }
        }
        // 130 已到达 210 待支付 220 支付审核驳回 235 部分支付 240 支付失败 250 支付成功 320 开票申请驳回
        when (item.status) {
            130 -> {
                binding.tvItemWaybillState.text = "已到达"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }
            // Codes 210 and 235 share the success colour and differ only in their text.
            210, 235 -> {
                binding.tvItemWaybillState.text = if (item.status == 210) "待支付" else "部分支付"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }
            240 -> {
                binding.tvItemWaybillState.text = "支付失败"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }
            250 -> {
                binding.tvItemWaybillState.text = "支付成功"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }
            320 -> {
                binding.tvItemWaybillState.text = "开票申请驳回"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }
            220 -> {
                binding.tvItemWaybillState.text = "支付审核驳回"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }
        }
    }

}
