/*
 * Binds each TrunkDetailInfo to the item_my_car row as a read-only card showing the plate number,
 * model label, board length and review status. The row's view binding is cached in the item view's
 * tag, so each recycled view is bound only once. Model codes are turned into labels by searching
 * the dictionary that the activity supplies through setTrunkModelList.
 */
package cn.selsalia.cargoownerclient.mine.driver

import android.view.View
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.ItemMyCarBinding
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TrunkInfoAdapter :
    BaseQuickAdapter<TrunkDetailInfo, BaseViewHolder>(R.layout.item_my_car) {
    private val mTrunkModelList = mutableListOf<DictInfo>()
    override fun convert(holder: BaseViewHolder, item: TrunkDetailInfo) {
        // On first use the binding is created and stored under R.id.viewBinding, and later binds
        // reuse it.
        val binding = holder.itemView.getTag(R.id.viewBinding) as? ItemMyCarBinding
            ?: ItemMyCarBinding.bind(holder.itemView).also {
                holder.itemView.setTag(R.id.viewBinding, it)
            }
        binding.tvPlateNumber.text = item.number
        binding.tvCarType.text = getTrunkModelName(item.model.toString())
        binding.tvCarLength.text = item.boardLength.toString()
        binding.tvCarType.text = "车型：${getTrunkModelName(item.model.toString())}"
        // A length that prints as 9.0 shows as 9, while 9.6 stays unchanged.
        binding.tvCarLength.text = "车长（米）：${item.boardLength}".removeSuffix(".0")
        // Hides the divider and the trailer, delete and edit controls, so the row only displays
        // data.
        binding.lineItemMyCar.visibility = View.GONE
        binding.btnItemMyCarTrailerInfo.visibility = View.GONE
        binding.btnItemMyCarDelete.visibility = View.GONE
        binding.btnItemMyCarEdit.visibility = View.GONE
        // Any status other than 0, 1 or 2 sets neither text nor colour, so a recycled row keeps
        // what it last showed.
        when (item.status) {
            2 -> {
                binding.tvItemMyCarExamineState.setTextColor(getCompatColor(R.color.ui_examine_success))
                binding.tvItemMyCarExamineState.text = "审核通过"
            }

            1 -> {
                binding.tvItemMyCarExamineState.setTextColor(getCompatColor(R.color.ui_examine_reject))
                binding.tvItemMyCarExamineState.text = "审核驳回"
            }

            0 -> {
                binding.tvItemMyCarExamineState.setTextColor(getCompatColor(R.color.colorPrimary))
                binding.tvItemMyCarExamineState.text = "审核中"
            }
        }
    }

    /**
     * Replaces the whole dictionary and redraws every row, so labels match the new entries.
     */
    fun setTrunkModelList(list: List<DictInfo>) {
        mTrunkModelList.clear()
        mTrunkModelList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The model code is compared as a string, so model 3 matches an entry whose value is "3". The
     * last matching entry wins, and no match leaves the label blank.
     */
    private fun getTrunkModelName(type: String): String {
        var typeName = ""
        mTrunkModelList.forEach {
            if (it.value == type)
                typeName = it.label
        }
        return typeName
    }
}
