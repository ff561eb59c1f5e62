/*
 * Binds one frozen-waybill row per WaybillInfo: a 1-based index, number, driver, optional captain,
 * route, parties, goods, a status label and a reason button. Two public flags set by the owner
 * decide whether the captain line may appear. The reason button is registered as a clickable
 * child, so the owner's child-click listener receives its taps; its visibility follows the item's
 * freeze audit status.
 */
package cn.selsalia.cargoownerclient.mine.settings.freeze

import android.view.View
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemFreezeWaybillBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.waybill.waybillStatusColorMap
import cn.selsalia.cargoownerclient.waybill.waybillStatusMap
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FreezeWaybillListAdapter :
    JsBaseQuickAdapter<ItemFreezeWaybillBinding, WaybillInfo, BaseViewHolder>(R.layout.item_freeze_waybill) {
    //     显示状态
    var isDisplayState = false

    /**
     * 是否显示车队长
     */
    var isShowCaptain = false

    init {
        addChildClickViewIds(R.id.btn_reason)
    }


    override fun convert(binding: ItemFreezeWaybillBinding, holder: BaseViewHolder, item: WaybillInfo) {

        // bindingAdapterPosition is 0-based, so the first row reads "1.".
        binding.tvItemIndex.text = "${holder.bindingAdapterPosition + 1}."
        // 运单号
        binding.tvItemWaybillNumber.text = "运单号" + item.number
        // 司机名称
        binding.tvItemWaybillDriver.text = "司机：" + item.driverName
        // 车队长名称
        if (!item.carCaptainName.isNullOrEmpty() && !isDisplayState && isShowCaptain) {
            // Shown only when the name is non-empty, isDisplayState is false and isShowCaptain is
            // true; any other combination hides the line with GONE, so it takes no space.
            binding.tvItemWaybillLeader.visibility = View.VISIBLE
            binding.tvItemWaybillLeader.text = "车队长：" + item.carCaptainName
        } else {
            binding.tvItemWaybillLeader.visibility = View.GONE
        }

        // 车牌号
        binding.tvItemWaybillPlateNumber.text = item.carNumberPlate
        // 发货城市
        binding.tvItemWaybillStart.text =
            (item.consignorCity ?: "") + (item.consignorArea ?: "")
        // 收货城市
        binding.tvItemWaybillEnd.text =
            (item.consigneeCity ?: "") + (item.consigneeArea ?: "")
        // 发货人
        binding.tvItemWaybillSender.text = item.consignorName ?: ""
        // 收货人
        binding.tvItemWaybillReceiver.text = item.consigneeName ?: ""
        // 货品名称
        binding.tvItemWaybillGoods.text = item.goodsName ?: ""

        if (item.status == 130) {
            // Status 130 has its own label: receipt 1 with colseStatus 0 and modifyShippingStatus
            // 0 gives 复核中, and any other value of these three gives 已到达; both use the same colour.
            binding.tvItemWaybillState.text = if (item.receipt == 1 && item.colseStatus == 0 && item.modifyShippingStatus == 0) {
                "复核中"
            } else {
                "已到达"
            }
            binding.tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
        } else {
            // Other statuses take their text and colour from the shared maps keyed by status.
            binding.tvItemWaybillState.text = waybillStatusMap[item.status]
            binding.tvItemWaybillState.setTextColor(waybillStatusColorMap[item.status]!!)
        }
        // The reason button is visible only when freezeAuditStatus equals 1.
        binding.btnReason.setVisible(item.freezeAuditStatus == 1)

    }
}
