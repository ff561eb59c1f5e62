/*
 * Lists waybills on an evaluation screen, showing route, parties and goods for each
 * EvaluateDetailInfo and switching the lower part on the mEvaluateType given at construction.
 * Types 0 and 1 show an existing evaluation: a level icon and text plus up to three labels parsed
 * from a comma-separated string. Type 2 hides that block and shows an evaluate button whose taps
 * arrive as child clicks. Binding objects are cached on each item view's tag so bind runs once per
 * view, and the waybill status code picks the state text and colour.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.adapter

import android.view.View
import android.widget.TextView

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.ItemEvaluateListBinding
import cn.selsalia.cargoownerclient.mine.suggestion.bean.EvaluateDetailInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EvaluateListAdapter(private val mEvaluateType: Int) : BaseQuickAdapter<EvaluateDetailInfo,
        BaseViewHolder>(R.layout.item_evaluate_list) {

    init {
        // Taps on btn_item_evaluate go to the item-child click listener. The button is visible
        // only when mEvaluateType is 2.
        addChildClickViewIds(R.id.btn_item_evaluate)
    }

    override fun convert(holder: BaseViewHolder, item: EvaluateDetailInfo) {
        // 尝试从itemView的tag中获取缓存的binding对象
        val binding = holder.itemView.getTag(R.id.viewBinding) as? ItemEvaluateListBinding
            ?: run {
                // 缓存的binding对象不存在，则进行绑定
                val temp = ItemEvaluateListBinding.bind(holder.itemView)
                // 绑定后缓存到itemView的tag中，下次直接复用
                holder.itemView.setTag(R.id.viewBinding, temp)
                temp
            }
        // The number and driver lines are prefixed inline, the driver prefix with a full-width
        // colon, while the other fields are shown as received.
        binding.tvItemWaybillNumber.text = "运单号" + item.waybillNumber
        binding.tvItemWaybillDriver.text = "司机：" + item.driverName
        binding.tvItemWaybillPlateNumber.text = item.carNumberPlate
        binding.tvItemWaybillStart.text = item.startPoint
        binding.tvItemWaybillEnd.text = item.endPoint
        binding.tvItemWaybillSender.text = item.consignorName
        binding.tvItemWaybillReceiver.text = item.consigneeName
        binding.tvItemWaybillGoods.text = item.goodsName

        // Types 0 and 1 are handled the same way. Only type 2 swaps the content block for the
        // evaluate button.
        when(mEvaluateType){
            0, 1-> {
                binding.btnItemEvaluate.visibility = View.GONE
                binding.llEvaluateContent.visibility = View.VISIBLE
                // Levels 0 and 1 map to the two selected icons. Every other value, including
                // negatives, falls to the bad-evaluation icon and text.
                when(item.evaluateLevel){
                    0-> {
                        binding.ivEvaluateType.setImageResource(R.drawable.ic_evaluate_good_big_selected)
                        binding.tvEvaluateType.text = "好评"
                    }
                    1-> {
                        binding.ivEvaluateType.setImageResource(R.drawable.ic_evaluate_medium_big_selected)
                        binding.tvEvaluateType.text = "中评"
                    }
                    else-> {
                        binding.ivEvaluateType.setImageResource(R.drawable.ic_evaluate_bad)
                        binding.tvEvaluateType.text = "差评"
                    }
                }
                // For example "fast,polite" splits into two labels: tvLabel1 shows fast, tvLabel2
                // shows polite, and tvLabel3 is hidden because getOrNull(2) returns null. Labels
                // after the third are dropped, and an empty piece, such as the middle of "a,,b",
                // hides its slot.
                val labelString = item.evaluateLabel
                // A null or empty label string hides the whole flow layout instead of showing
                // three empty slots.
                if (labelString.isNullOrEmpty()){
                    binding.fblLabel.setGone()
                } else{
                    binding.fblLabel.setVisible()
                    val labels = labelString.split(",")
                    binding.tvLabel1.setLabelVisibility(labels.getOrNull(0))
                    binding.tvLabel2.setLabelVisibility(labels.getOrNull(1))
                    binding.tvLabel3.setLabelVisibility(labels.getOrNull(2))
                }
            }
            2-> {
                binding.btnItemEvaluate.visibility = View.VISIBLE
                binding.llEvaluateContent.visibility = View.GONE
            }
        }

        // Only the listed codes update the state view, with labels written as inline literals
        // rather than string resources. The success colour marks 130, 210, 250, 330 and 340. The
        // reject colour marks 90, 220, 240, 310 and 320.
        when (item.waybillStatus) {
            90 -> {
                binding.tvItemWaybillOrderState.text = "待货主签约"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }
            100 -> {
                binding.tvItemWaybillOrderState.text = "待司机签署"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_1677FF))
            }

            110 -> {
                binding.tvItemWaybillOrderState.text = "已接单"
                binding.tvItemWaybillOrderState.setTextColor(
                    getCompatColor(R.color.colorPrimary))
            }

            120 -> {
                binding.tvItemWaybillOrderState.text = "运输中"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_FF8361))
            }

            130 -> {
                binding.tvItemWaybillOrderState.text = "已到达"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }

            200 -> {
                binding.tvItemWaybillOrderState.text = "支付审核中"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.colorPrimary))
            }

            210 -> {
                binding.tvItemWaybillOrderState.text = "支付审核成功"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }

            220 -> {
                binding.tvItemWaybillOrderState.text = "支付审核驳回"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }

            230 -> {
                binding.tvItemWaybillOrderState.text = "支付中"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.colorPrimary))
            }

            240 -> {
                binding.tvItemWaybillOrderState.text = "支付失败"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }

            250 -> {
                binding.tvItemWaybillOrderState.text = "支付成功"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }

            300 -> {
                binding.tvItemWaybillOrderState.text = "开票申请中"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.colorPrimary))
            }

            310 -> {
                binding.tvItemWaybillOrderState.text = "开票中"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }

            320 -> {
                binding.tvItemWaybillOrderState.text = "开票申请驳回"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_reject))
            }

            330 -> {
                binding.tvItemWaybillOrderState.text = "线上开票成功"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }

            340 -> {
                binding.tvItemWaybillOrderState.text = "已开票"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_examine_success))
            }

            500 -> {
                binding.tvItemWaybillOrderState.text = "已关闭"
                binding.tvItemWaybillOrderState.setTextColor(getCompatColor(R.color.ui_hint_color))
            }
        }
    }

    /**
     * Hides the view for a null or empty label and otherwise shows it with that text. All three
     * slots are set on each bind, so a recycled row never keeps a stale label from a longer list.
     */
    private fun TextView.setLabelVisibility(content:String? = null) {
        if (content.isNullOrEmpty())
            setGone()
        else {
            setVisible()
            text = content
        }
    }

}
