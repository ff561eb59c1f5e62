/*
 * Fills driver-resource rows from a DriverInfo: name, mobile, an optional captain group, licence
 * type, ID number, licence state, review status and up to three action buttons. Two public flags
 * set by the host decide whether the captain group appears. They are read on each bind, so a
 * change shows only after rows are bound again. Per-item flags decide which buttons show, and the
 * divider follows those buttons.
 */
package cn.selsalia.cargoownerclient.mine.driver

import android.view.View

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemDriverResourceBinding
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 司机适配器
 */
class DriverResourceAdapter : JsBaseQuickAdapter<ItemDriverResourceBinding, DriverInfo, BaseViewHolder>(R.layout.item_driver_resource) {

    /**
     * The captain group shows only when isDisplayState is false and isShowCaptain is true. For
     * example, isDisplayState = true hides it whatever isShowCaptain holds.
     */
    var isDisplayState = false
    var isShowCaptain = false

    init {
        addChildClickViewIds(R.id.btn_item_trunk_info, R.id.btn_item_driver_remove, R.id.btn_item_driver_edit)
    }

    override fun convert(binding: ItemDriverResourceBinding, holder: BaseViewHolder, item: DriverInfo) {
        binding.tvItemDriverName.text = item.identity?.name
        binding.tvItemDriverMobile.text = item.identity?.mobile
        // leader
        if (isDisplayState || !isShowCaptain) {
            binding.groupCarLeader.setGone()
        } else {
            binding.groupCarLeader.setVisible()
            // A null or empty captainName shows "无" instead of a blank.
            binding.tvItemBindDriverLeader.text = if (item.identity?.captainName.isNullOrEmpty()) {
                "无"
            } else {
                item.identity?.captainName
            }
        }
        // card type
        binding.tvItemDriverCardType.text = item.driverLicenseType
        binding.tvItemDriverCardNumber.text = item.identity?.idCard
        // card state
        binding.tvItemDriverCardState.text = when (item.driverLicenseStatus) {
            // Only 1 (warning) and 2 (expired) are named. Any other value, null included, reads as
            // "正常".
            1 -> "预警"
            2 -> "过期"
            else -> "正常"
        }
        // A null flag counts as false, so that button is hidden.
        binding.btnItemDriverEdit.visibility = if (item.showUpdateButton == true) View.VISIBLE else View.GONE
        binding.btnItemTrunkInfo.visibility = if (item.showCarInfo == true) View.VISIBLE else View.GONE
        // The divider check below reads the visibilities just set, so it must run after these
        // lines. It shows when at least one button is visible.
        binding.btnItemDriverRemove.visibility = if (item.showDisassociate == true) View.VISIBLE else View.GONE
        // line
        binding.lineItemDriver.visibility = if (binding.btnItemDriverEdit.visibility == View.VISIBLE ||
            binding.btnItemTrunkInfo.visibility == View.VISIBLE ||
            binding.btnItemDriverRemove.visibility == View.VISIBLE)
            View.VISIBLE
        else View.GONE

        // Only statuses 0, 1 and 2 set the state text and colour. Any other value leaves the view
        // as it was.
        when (item.status) {
            0 -> {
                binding.tvItemDriverState.text = "审核中"
                binding.tvItemDriverState.setTextColor(getCompatColor(R.color.colorPrimary))
            }
            1 -> {
                binding.tvItemDriverState.text = "审核驳回"
                binding.tvItemDriverState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }
            2 -> {
                binding.tvItemDriverState.text = "审核通过"
                binding.tvItemDriverState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }
        }
    }
}
