/*
 * Binds each ComplaintInfo record to one row of a complaint list. The base adapter inflates
 * item_my_complaint and calls convert with that row's view binding, which fills in the waybill
 * number, the driver, the start and end points, the sender and receiver, and the goods name.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.databinding.ItemMyComplaintBinding
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintInfo
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**投诉建议adapter*/
class ComplaintAdapter : JsBaseQuickAdapter<ItemMyComplaintBinding, ComplaintInfo,BaseViewHolder>(R.layout.item_my_complaint) {
    init {
        // Registers the view-complaint button so its taps go to the adapter's item-child click
        // listener, not to the row click.
        addChildClickViewIds(R.id.btn_see_complaint)
    }
    override fun convert(binding: ItemMyComplaintBinding, holder: BaseViewHolder, item: ComplaintInfo) {
        binding.apply {
            tvItemWaybillNumber.text="运单号${item.waybillNumber}"
            tvItemWaybillDriver.text="司机${item.beComplaintName}"
            tvItemWaybillStart.text=item.startPoint
            tvItemWaybillEnd.text=item.endPoint
            tvItemWaybillSender.text=item.consignorName
            tvItemWaybillReceiver.text=item.consigneeName
            tvItemWaybillGoods.text=item.goodsName
        }
    }


}
