/*
 * Fills one row of the item_transfer_result layout for each TransferResultInfo, showing its
 * platform waybill number, a success or failure label and its message; the base adapter passes the
 * generated binding into convert.
 */
package cn.selsalia.cargoownerclient.order.adapter

import android.graphics.Color
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemTransferResultBinding
import cn.selsalia.cargoownerclient.order.bean.TransferResultInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TransferResultAdapter : JsBaseQuickAdapter<
        ItemTransferResultBinding,
        TransferResultInfo,
        BaseViewHolder>(
    R.layout.item_transfer_result
) {
    override fun convert(
        binding: ItemTransferResultBinding,
        holder: BaseViewHolder,
        item: TransferResultInfo
    ) {
        binding.tvEno.text = item.platformWaybillNumber
        binding.tvState.text = if (item.result) {
            "成功"
        } else {
            "失败"
        }
        // The label and the colour both read item.result, so true always pairs the success text
        // with green and false pairs the failure text with red.
        binding.tvState.setTextColor(
            if (item.result) {
                Color.GREEN
            } else {
                Color.RED
            }
        )
        binding.tvReason.text = item.message
    }
}
