/*
 * Binds each TrunkInfo to an item_my_car row. A row shows the plate number, a model label looked
 * up in a dictionary list, the board length, the optional action buttons and a colored review
 * status. Taps on the trailer-info, edit and delete buttons are registered as child clicks for
 * whoever sets the listener. The model dictionary starts empty and is filled through
 * setTrunkModelList, which redraws every row so the labels resolve once it arrives.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.core.view.isVisible
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.database.getDictLabel
import cn.selsalia.cargoownerclient.databinding.ItemMyCarBinding
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyCarAdapter :
    JsBaseQuickAdapter<ItemMyCarBinding, TrunkInfo, BaseViewHolder>(R.layout.item_my_car) {

    /**
     * This is a dictionary the adapter owns, so later changes to the caller's list do not reach
     * it.
     */
    private var mTrunkModelList: MutableList<DictInfo> = mutableListOf()
    /**
     * Colors are resolved once, when the adapter is built, not on every bind.
     */
    private val mExamineColor = getCompatColor(R.color.colorPrimary)
    private val mSuccessColor = getCompatColor(R.color.ui_examine_success)
    private val mRejectColor = getCompatColor(R.color.ui_examine_reject)

    init {
        addChildClickViewIds(
            R.id.btn_item_my_car_trailer_info,
            R.id.btn_item_my_car_edit,
            R.id.btn_item_my_car_delete
        )
    }

    override fun convert(
        binding: ItemMyCarBinding,
        holder: BaseViewHolder,
        item: TrunkInfo
    ) {
        binding.tvPlateNumber.text = item.number
        // Until setTrunkModelList runs, the label lookup has only an empty list to search.
        binding.tvCarType.text =
            "车型：" + getDictLabel(item.model.toString(), mTrunkModelList)
        // A null boardLength shows the prefix with nothing after it.
        binding.tvCarLength.text = "车长（米）：" + (item.boardLength ?: "")

        val trailerInfoBtn = binding.btnItemMyCarTrailerInfo
        trailerInfoBtn.isVisible = !item.trailerNumberList.isNullOrEmpty()

        val editBtn = binding.btnItemMyCarEdit
        editBtn.isVisible = item.showEdit

        val deleteBtn = binding.btnItemMyCarDelete
        deleteBtn.text = "删除"
        deleteBtn.isVisible = item.showDelete

        val divider = binding.lineItemMyCar
        // The divider shows only if at least one button is visible. For example, with no trailers,
        // showEdit false and showDelete true, the divider shows.
        divider.isVisible = trailerInfoBtn.isVisible || editBtn.isVisible || deleteBtn.isVisible

        // Statuses other than 0, 1 and 2 leave the status text and color as they were last set on
        // this view.
        when (item.status) {
            0 -> {
                binding.tvItemMyCarExamineState.setTextColor(mExamineColor)
                binding.tvItemMyCarExamineState.text = "审核中"
            }
            1 -> {
                binding.tvItemMyCarExamineState.setTextColor(mRejectColor)
                binding.tvItemMyCarExamineState.text = "审核驳回"
            }
            2 -> {
                binding.tvItemMyCarExamineState.setTextColor(mSuccessColor)
                // With status 2, checkStatus 0 shows 复核中 in the success color, and any other
                // checkStatus shows 审核成功.
                binding.tvItemMyCarExamineState.text = if (item.checkStatus == 0) "复核中" else "审核成功"
            }
        }
    }

    fun setTrunkModelList(list: List<DictInfo>) {
        mTrunkModelList.clear()
        mTrunkModelList.addAll(list)
        // A full refresh rebinds every row, so each model label is looked up again.
        notifyDataSetChanged()
    }
}
