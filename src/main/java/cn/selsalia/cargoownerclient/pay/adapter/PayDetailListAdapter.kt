/*
 * Binds each WaybillInfo to one row of a payment detail list. The row shows the amount, the
 * waybill number, one line with driver, plate and an optional captain, the route, the parties, the
 * goods and a payment state. paymentStatus sets the state text, its colour and whether the repay
 * button shows. The divider line then follows that button's visibility. Taps on btn_repay go to
 * the owning screen through the adapter's child-click callback.
 */
package cn.selsalia.cargoownerclient.pay.adapter

import android.view.View

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemPayDetailBinding
import cn.selsalia.cargoownerclient.utils.addComma
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PayDetailListAdapter : JsBaseQuickAdapter<ItemPayDetailBinding, WaybillInfo, BaseViewHolder>(R.layout.item_pay_detail) {
    /**
     * 是否是详情展示模式
     */
    var isDisplayState = false

    /**
     * Read on each bind together with isDisplayState to decide whether the captain name is added
     * to the driver line.
     */
    var isShowCaptain = false

    init {
        // Registering btn_repay sends repay taps to the child-click listener, not to the row
        // click.
        addChildClickViewIds(R.id.btn_repay)
    }

    override fun convert(binding: ItemPayDetailBinding, holder: BaseViewHolder, item: WaybillInfo) {
        // payAmount is shown with comma grouping through addComma.
        binding.tvMoney.text = "¥" + item.payAmount?.addComma()
        val waybillNumber = "运单号" + item.number

        val str = "司机：" + item.driverName + "   "
        val captainStr: String
        if (item.carCaptainName.isNullOrEmpty()) {
            captainStr = ""
        } else {
            // captainStr stays empty when there is no captain name, in display mode, or when
            // captains are hidden.
            captainStr = if (isDisplayState || !isShowCaptain) {
                ""
            } else {
                // 金额过大时车队长换行显示
                val isDouble = (item.payAmount?:0.0) > 1000000
                // Above 1,000,000 the captain moves to a new line. For example, a payAmount of
                // 1,500,000 puts driver and plate on one line and the captain below. A null amount
                // counts as 0.0, so the captain stays inline after three spaces.
                if(isDouble){
                    "\n" + "车队长：" + item.carCaptainName
                }else{
                    "   " + "车队长：" + item.carCaptainName
                }
            }
        }

        binding.tvItemWaybillNumber.text = waybillNumber
        // Driver, three spaces, the plate and then captainStr make up a single text.
        binding.tvItemWaybillDriver.text = str + item.carNumberPlate + captainStr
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
        when (item.paymentStatus) {
            0 -> {
                binding.tvItemWaybillState.text = "支付中"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.colorPrimary))
                binding.btnRepay.setGone()
            }
            1 -> {
                binding.tvItemWaybillState.text = "支付成功"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
                binding.btnRepay.setGone()
            }
            2 -> {
                binding.tvItemWaybillState.text = "支付失败"
                binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_reject))
                binding.btnRepay.setVisible()
            }
        }
        // This is read after the when above, so the divider matches the button just set. It shows
        // only with the repay button, which happens for failed payments.
        binding.line.setVisible(binding.btnRepay.visibility == View.VISIBLE)
    }

}
