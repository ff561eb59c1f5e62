/*
 * Binds one row per trailer, showing the plate number, the model label looked up in a dictionary
 * list, the board length and a coloured review state. The model list is set from outside through
 * setTrailerModelList, and the label lookup reads it on every bind.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.view.View

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.database.getDictLabel
import cn.selsalia.cargoownerclient.databinding.ItemTrailerInfoBinding
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerInfo
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TrailerInfoAdapter :
    JsBaseQuickAdapter<ItemTrailerInfoBinding, TrailerInfo, BaseViewHolder>(R.layout.item_trailer_info) {
    private var mTrunkInfo: TrunkInfo? = null
    private val mTrailerModelList = mutableListOf<DictInfo>()
    /**
     * The colours are resolved once when the adapter is built and then reused for every row.
     */
    private val mExamineColor = getCompatColor(R.color.colorPrimary)
    private val mSuccessColor = getCompatColor(R.color.ui_examine_success)
    private val mRejectColor = getCompatColor(R.color.ui_examine_reject)


    init {
        // Child clicks are registered for the edit and delete buttons, but convert hides both
        // buttons in every row.
        addChildClickViewIds(R.id.btn_item_trailer_info_edit, R.id.btn_item_trailer_info_delete)
    }

    override fun convert(
        binding: ItemTrailerInfoBinding,
        holder: BaseViewHolder,
        item: TrailerInfo
    ) {
        binding.tvPlateNumber.text = item.number
        // The numeric model is turned into a string key and matched against mTrailerModelList, so
        // the list must be set before rows are bound.
        val carTypeStr = getDictLabel(item.model.toString(), mTrailerModelList)
        binding.tvModel.text = "车型：${carTypeStr}"
        binding.tvCarLength.text = item.boardLength.toString()
        binding.lineItemTrailerInfo.visibility = View.GONE
        binding.btnItemTrailerInfoEdit.visibility = View.GONE
        binding.btnItemTrailerInfoDelete.visibility = View.GONE
        //状态判断显示
        when (item.status) {
            0 -> {
                binding.tvItemTrailerInfoExamineState.setTextColor(mExamineColor)
                binding.tvItemTrailerInfoExamineState.text = "审核中"
            }
            1 -> {
                binding.tvItemTrailerInfoExamineState.setTextColor(mRejectColor)
                binding.tvItemTrailerInfoExamineState.text = "审核驳回"
            }
            2 -> {
                binding.tvItemTrailerInfoExamineState.setTextColor(mSuccessColor)
                // An approved trailer also depends on checkStatus: 0 shows "复核中", and any other
                // value shows "审核成功".
                val isChecked = item.checkStatus != 0
                val str = if (isChecked) {
                    "审核成功"
                } else {
                    "复核中"
                }
                binding.tvItemTrailerInfoExamineState.text = str
            }
        }
    }

    fun setTrunkInfo(info: TrunkInfo?) {
        mTrunkInfo = info
    }

    /**
     * Replaces the list contents in place without notifying the adapter, so rows already bound
     * keep their old label until they are rebound.
     */
    fun setTrailerModelList(list: List<DictInfo>) {
        mTrailerModelList.apply {
            clear()
            addAll(list)
        }
    }
}
