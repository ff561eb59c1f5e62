/*
 * Binds one change request on a waybill per row: who applied, the requested action (freight
 * change, close, freeze or unfreeze), the reason, any rejection reason, the freight before and
 * after, and a coloured status. The agree and reject buttons are registered as child click
 * targets, so taps on them reach the hosting screen's child-click listener. What the agree button
 * means there depends on the status and applicantMark handled here. Each view is given a
 * visibility on every bind, so recycled rows do not carry state over.
 */
package cn.selsalia.cargoownerclient.waybill.adapter

import android.annotation.SuppressLint
import android.view.View
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.ItemWaybillChangeRecordBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row text is built with string templates and concatenation, which this lint check would otherwise
 * flag.
 */
@SuppressLint("SetTextI18n")
class ChangeRecordAdapter :
    BaseQuickAdapter<WaybillChangeRecord, BaseViewHolder>(R.layout.item_waybill_change_record) {

    init {
        addChildClickViewIds(R.id.btn_record_agree, R.id.btn_record_reject)
    }

    override fun convert(holder: BaseViewHolder, item: WaybillChangeRecord) {
        val binding =
            (holder.itemView.getTag(R.id.viewBinding) as? ItemWaybillChangeRecordBinding) ?: let {
                ItemWaybillChangeRecordBinding.bind(holder.itemView).also {
                    holder.itemView.setTag(R.id.viewBinding, it)
                }
            }
        binding.tvRecordTime.text = item.createTime

        // Only applicantMark 1 maps to 货主. Any other value, including null, falls through to 司机.
        val role = when (item.applicantMark) {
            1 -> {
                "货主"
            }
            else -> {
                "司机"
            }
        }
        // An unknown type gives an empty action. For example, a driver's request of type 5 reads
        // "司机申请".
        val applyType = when (item.type) {
            0 -> {
                "修改运费"
            }
            1 -> {
                "关闭运单"
            }
            2 -> {
                "运单冻结"
            }
            3 -> {
                "运单解冻"
            }
            else -> {
                ""
            }
        }

        // Type 3 rows hide both the reason text and its caption.
        binding.tvRecordReason.setVisible(item.type != 3)
        binding.tvReasonType.setVisible(item.type != 3)

        binding.tvRecordType.text = "${role}申请${applyType}"
        binding.tvRecordReason.text = item.reason
        if (item.rejectReason.isNullOrEmpty()) {
            binding.tvReject.visibility = View.GONE
            binding.tvRejectReason.visibility = View.GONE
        } else {
            binding.tvReject.visibility = View.VISIBLE
            binding.tvRejectReason.visibility = View.VISIBLE
            binding.tvRejectReason.text = item.rejectReason
        }

        // The before and after freight apply only to type 0. A null amount is shown as 0.0 before
        // toDecimal2 formats it.
        if (item.type == 0) {
            binding.tvBefore.visibility = View.VISIBLE
            binding.tvChangeBeforeMoney.visibility = View.VISIBLE
            binding.tvAfter.visibility = View.VISIBLE
            binding.tvChangeAfterMoney.visibility = View.VISIBLE
            binding.tvChangeBeforeMoney.text = "¥${(item.originFreight ?: 0.0).toDecimal2()}"
            binding.tvChangeAfterMoney.text = "¥${(item.newFreight ?: 0.0).toDecimal2()}"
        } else {
            binding.tvBefore.visibility = View.GONE
            binding.tvChangeBeforeMoney.visibility = View.GONE
            binding.tvAfter.visibility = View.GONE
            binding.tvChangeAfterMoney.visibility = View.GONE
        }
        // Only pending requests (status 0) get action buttons. When applicantMark is 1,
        // btn_record_agree is relabelled 撤销 and the reject button is hidden, so a click on that id
        // has to check applicantMark to tell agree from revoke.
        if (item.status == 0) {
            binding.viewLine.visibility = View.VISIBLE
            binding.btnRecordAgree.visibility = View.VISIBLE
            if (item.applicantMark == 1) {
                binding.btnRecordAgree.text = "撤销"
                binding.btnRecordReject.visibility = View.GONE
            } else {
                binding.btnRecordAgree.text = "同意"
                binding.btnRecordReject.visibility = View.VISIBLE
            }
        } else {
            binding.btnRecordAgree.visibility = View.GONE
            binding.btnRecordReject.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
        }

        // A status outside 0 to 4 matches no branch, which leaves tvRecordState with whatever text
        // and colour the view last had.
        when (item.status) {
            0 -> {
                binding.tvRecordState.text = "待处理"
                binding.tvRecordState.setTextColor(getCompatColor(R.color.colorPrimary))
            }
            1 -> {
                binding.tvRecordState.text = "已同意"
                binding.tvRecordState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }
            2 -> {
                binding.tvRecordState.text = "已拒绝"
                binding.tvRecordState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }
            3 -> {
                binding.tvRecordState.text = "已撤销"
                binding.tvRecordState.setTextColor(getCompatColor(R.color.ui_1D1E1E))
            }
            4 -> {
                binding.tvRecordState.text = "已取消"
                binding.tvRecordState.setTextColor(getCompatColor(R.color.tab_text_normal))
            }
        }
    }
}
