/*
 * Each waybill row in the list is filled from a WaybillInfo. The row shows a numbered index,
 * route, parties, a watermark image, a status label with its colour, and the price. The status
 * code then decides which of the left, center and right buttons appear and what each one says. The
 * public flags isDisplayState, isShowCaptain, isTransferInfo and orderType are read on every bind.
 * After changing them, rows must be bound again before they reflect the new values. Clicks on the
 * buttons and the checkbox reach the caller through the ids registered in init.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import android.annotation.SuppressLint
import android.view.View
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.databinding.ItemWaybillBinding
import cn.selsalia.cargoownerclient.utils.addComma
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.waybill.waybillStatusColorMap
import cn.selsalia.cargoownerclient.waybill.waybillStatusMap
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WaybillListAdapter :
    JsBaseQuickAdapter<ItemWaybillBinding, WaybillInfo, BaseViewHolder>(R.layout.item_waybill) {

    /**
     * When true, the fleet captain line is hidden whatever isShowCaptain says.
     */
    var isDisplayState: Boolean = false
    var isShowCaptain: Boolean = false

    // 作为调度部分转让运单信息展示
    var isTransferInfo: Boolean = false

    /**
     * The withdraw button and the selection checkbox appear only when this is 0 and isTransferInfo
     * is true.
     */
    var orderType: Int = 1


    /**
     * Each label is looked up once, on first use, and then reused for every row.
     */
    private val complaint by lazy { context.getString(R.string.complaint) }
    private val viewComplaint by lazy { context.getString(R.string.view_complaint) }
    private val comment by lazy { context.getString(R.string.comment) }
    private val viewComments by lazy { context.getString(R.string.view_comments) }
    private val applyClose by lazy { context.getString(R.string.apply_close_waybill) }
    private val changeFreight by lazy { context.getString(R.string.change_freight) }
    private val more by lazy { context.getString(R.string.more) }

    init {
        addChildClickViewIds(
            R.id.btn_left,
            R.id.btn_center,
            R.id.btn_right,
            R.id.btn_4,
            R.id.cb_select
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(binding: ItemWaybillBinding, holder: BaseViewHolder, item: WaybillInfo) {
        binding.apply {
            // bindingAdapterPosition starts at zero, so the first row reads "1.".
            tvItemIndex.text = "${holder.bindingAdapterPosition + 1}."
            tvItemWaybillNumber.text = "运单号${item.number}"
            tvItemWaybillDriver.text = "司机：${item.driverName}"
            // The captain line shows only when a name exists, display mode is off and captain
            // display is on.
            if (item.carCaptainName.isNullOrEmpty() || isDisplayState || !isShowCaptain) {
                tvItemWaybillLeader.visibility = View.GONE
            } else {
                tvItemWaybillLeader.visibility = View.VISIBLE
                tvItemWaybillLeader.text = "车队长：${item.carCaptainName}"
            }
            tvItemWaybillPlateNumber.text = item.carNumberPlate
            // A null city or area becomes an empty string, so the text "null" never appears.
            tvItemWaybillStart.text = "${item.consignorCity ?: ""}${item.consignorArea ?: ""}"
            tvItemWaybillEnd.text = "${item.consigneeCity ?: ""}${item.consigneeArea ?: ""}"
            tvItemWaybillSender.text = item.consignorName
            tvItemWaybillReceiver.text = item.consigneeName
            tvItemWaybillGoods.text = item.goodsName
            tvTime.text = "建单时间：${item.createTime}"
            if (item.watermark != null) {
                ivWatermark.visibility = View.VISIBLE
                // The values 0, 1 and 2 each choose their own watermark drawable.
                when (item.watermark) {
                    0 -> {
                        ivWatermark.setImageResource(R.drawable.ic_modify_waybill)
                    }

                    1 -> {
                        ivWatermark.setImageResource(R.drawable.ic_close_waybill)
                    }

                    2 -> {
                        ivWatermark.setImageResource(R.drawable.ic_no_receipt)
                    }
                }
            } else {
                ivWatermark.visibility = View.GONE
            }
            // Status 130 does not use the status maps. It reads "复核中" only when receipt is 1 and
            // both colseStatus and modifyShippingStatus are 0. Otherwise it reads "已到达".
            if (item.status == 130) {
                tvItemWaybillState.text =
                    if (item.receipt == 1 && item.colseStatus == 0 && item.modifyShippingStatus == 0) "复核中" else "已到达"
                tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
            } else {
                tvItemWaybillState.text = waybillStatusMap[item.status]
                // The !! requires every status other than 130 to have a colour entry, or binding
                // throws NullPointerException.
                tvItemWaybillState.setTextColor(waybillStatusColorMap[item.status]!!)
            }
            item.unitPrice?.let {
                tvPrice.text = it.toDouble().addComma()
                tvUnit.text = "元/${getGoodsWeightUnit(item.computeType)}"
            } ?: run {
                tvPrice.text = ""
                tvUnit.text = ""
            }
            // Withdrawal requires transfer mode, orderType 0 and a status below 110. For example,
            // status 105 shows the button but 110 does not.
            val showBottom1 = isTransferInfo && item.status < 110 && orderType == 0
            btn4.setVisible(showBottom1)
            btn4.text = "撤回"
            // The checkbox is visible on every transfer row with orderType 0. It is enabled only
            // where withdrawal is allowed, so other rows show it but cannot be toggled.
            cbSelect.setVisible(isTransferInfo && orderType == 0)
            cbSelect.isChecked = item.isSelect
            cbSelect.isEnabled = showBottom1
            // Every branch below sets all three flags, which Kotlin requires before they are read
            // after the when.
            var showLeft: Boolean
            var showCenter: Boolean
            var showRight: Boolean
            when (item.status) {
                100 -> {
                    showLeft = false
                    showCenter = false
                    showRight = true
                    btnRight.text = applyClose
                }
                // Status 90 shows no buttons, so the bottom bar collapses.
                90 -> {
                    showLeft = false
                    showRight = false
                    showCenter = false
                }
                // The complaint button switches to "view complaint" once complaintsStatus is true.
                500 -> {
                    showLeft = false
                    showRight = true
                    showCenter = false
                    btnRight.text = if (item.complaintsStatus == true) viewComplaint else complaint
                }

                105, 97 -> {
                    showLeft = false
                    showRight = true
                    showCenter = true
                    btnCenter.text = context.getString(R.string.close_waybill)
                    btnRight.text = context.getString(R.string.accept_price)
                }

                110 -> {
                    showLeft = true
                    showRight = false
                    showCenter = true
                    btnLeft.text = complaint
                    btnCenter.text = applyClose
                    btnRight.text = context.getString(R.string.confirm_load)
                }

                120 -> {
                    showRight = false
                    // This text is set although the right button stays hidden for status 120.
                    btnRight.text = context.getString(R.string.confirm_arrived)
                    // With pricingMethod 1, the center button offers a freight change instead of
                    // closing the waybill.
                    if (item.pricingMethod == 1) {
                        showLeft = true
                        showCenter = true
                        btnCenter.text = changeFreight
                        btnLeft.text = more
                    } else {
                        showLeft = true
                        showCenter = true
                        btnCenter.text = applyClose
                        // When isShowSync is true, the left button opens "more" instead of the
                        // complaint action.
                        if (item.isShowSync) {
                            btnLeft.text = more
                        } else {
                            btnLeft.text = if (item.complaintsStatus == true) viewComplaint else complaint
                        }
                    }
                }

                // These three statuses show all three buttons, and evaluateStatus picks between
                // commenting and viewing comments.
                130, 220, 235 -> {
                    showLeft = true
                    showCenter = true
                    showRight = true
                    btnLeft.text = more
                    btnCenter.text = if (item.evaluateStatus) viewComments else comment
                    btnRight.text = changeFreight
                }
                else -> {
                    showLeft = false
                    showCenter = true
                    showRight = true
                    btnCenter.text = if (item.complaintsStatus == true) viewComplaint else complaint
                    btnRight.text = if (item.evaluateStatus) viewComments else comment
                }
            }

            btnLeft.setVisible(showLeft)
            btnCenter.setVisible(showCenter)
            btnRight.setVisible(showRight)
            // The bottom bar is hidden only when none of the three buttons is visible.
            llBottom.setVisible(showLeft || showCenter || showRight)

        }

    }

}
