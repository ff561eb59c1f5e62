/*
 * Shows orders as cards with the external and platform numbers, route, goods, truck count, price,
 * a mode tag and an insurance label. showSelect switches the list between two looks. In selection
 * mode the select icon and insurance label appear and the modify button is hidden. Otherwise the
 * modify button may appear, depending on status. The two tag backgrounds are built once per
 * adapter and shared by every row of the same mode.
 */
package cn.selsalia.cargoownerclient.order.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.databinding.ItemExOrderListBinding
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.utils.ShapeUtil
import cn.selsalia.cargoownerclient.utils.combineString
import cn.selsalia.cargoownerclient.utils.dp2px
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.getCompatDrawable
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.toDecimal2

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * e享货主端下单 -> 选择关联货源
 */
class ExOrderListAdapter : JsBaseQuickAdapter<ItemExOrderListBinding, OrderInfo, BaseViewHolder>(R.layout.item_ex_order_list) {

    /**
     * Read on every bind, so rows already bound change only when they are rebound.
     */
    var showSelect = false

    /**
     * Each mode tag has one 4dp rounded drawable, built at construction, that all rows of that
     * mode reuse.
     */
    private val mBgAppointMode: Drawable = ShapeUtil.createShape(Color.WHITE, dp2px(4f), Color.WHITE, null, "#1677FF")
    private val mBgGrabMode: Drawable = ShapeUtil.createShape(Color.WHITE, dp2px(4f), Color.WHITE, null, "#FF961E")

    init {
        // Registers the modify button and select icon for child clicks. The icon's image comes
        // only from item.isSelect at bind time, so a selection change shows after the row is
        // rebound.
        addChildClickViewIds(R.id.btn_modify, R.id.iv_select)
    }

    override fun convert(binding: ItemExOrderListBinding, holder: BaseViewHolder, item: OrderInfo) {
        binding.ivSelect.setVisible(showSelect)
        // Selection mode shows the icon, which reflects isSelect. In plain mode the icon is hidden
        // but its image is still set.
        binding.ivSelect.setImageDrawable(getCompatDrawable(if (item.isSelect) R.drawable.ic_selected else R.drawable.ic_select_normal))

        binding.tvItemExWaybillNumber.text = "e享单号 ${item.outsideNumber}"
        binding.tvItemWaybillNumber.text = "平台单号 ${item.number}"
        binding.tvSendAddress.text = item.consignorAddress
        binding.tvReceiveAddress.text = item.consigneeAddress

        binding.tvGoodsName.text = item.goodsName
        // The weight unit depends on computeType and only shows up in the price unit when pricing
        // is by weight.
        val weightUnit = getGoodsWeightUnit(item.computeType)
        // Weight and volume texts are built separately from the nullable fields and joined into
        // one line.
        val weight = combineString(item.goodsWeight?.toDecimal2(), "吨，")
        val volume = combineString(item.goodsWeightCube?.toDecimal2(), "m³")
        binding.tvGoodsWeight.text = weight + volume
        binding.tvCarNum.text = "运输车次：${item.haveCarNum}/${item.needCarNum}车"

        // A null unit price shows "面议" and hides the unit. Otherwise pricingMethod 0 prices per
        // weight unit and any other value prices per truck.
        if (item.unitPrice != null) {
            binding.tvMoney.text = item.unitPrice?.toDecimal2()
            binding.tvMoneyUnit.setVisible()
            binding.tvMoneyUnit.text = if (item.pricingMethod == 0) "元/$weightUnit" else "元/车"
        } else {
            binding.tvMoney.text = "面议"
            binding.tvMoneyUnit.setGone()
        }

        // The modify button shows only outside selection mode and only for status 31.
        binding.btnModify.setVisible(!showSelect && item.status == 31)

        // Type 0 gets the exclusive tag. Every other type gets the shared tag.
        if (item.type == 0) {
            binding.tvMode.text = "专享订单"
            binding.tvMode.background = mBgAppointMode
        } else {
            binding.tvMode.text = "共享订单"
            binding.tvMode.background = mBgGrabMode
        }

        binding.tvAppreciationState.setVisible(showSelect)
        // "需投保" needs both appreciationService on and insureType 0. The text and its color use the
        // same test, so they always agree.
        binding.tvAppreciationState.text = if (item.appreciationService && item.insureType == 0) "需投保" else "无需投保"
        binding.tvAppreciationState
            .setTextColor(getCompatColor(if (item.appreciationService && item.insureType == 0) R.color.ui_examine_reject else R.color.colorPrimary))
    }
}
