/*
 * Keeps the plate as CarNumberInputData cells in mInputAdapter, with mIndex as the cell being
 * edited. select moves mIndex, marks that cell and rebuilds the keyboard for its position through
 * keys. Every edit path therefore ends in select. initInput rebuilds the cells whenever the cell
 * count changes, carrying the typed characters over. textView80 dismisses and then passes the
 * joined cell texts to onConfirm.
 */
package cn.selsalia.cargoownerclient.view.dialog.car_number

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogCarNumberBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 车牌号输入：上面一格一字，下面是省份/字母数字键盘；tvChange 切换新能源（8 位）车牌，
 * 挂车在最后一位可选“挂”“超”。
 */
class CarNumberDialog(
    private val isTrailer: Boolean,
    private val plate: String,
    private val onConfirm: (String) -> Unit
) : BaseDialog<DialogCarNumberBinding>() {

    private val mInputAdapter =
        object : BaseQuickAdapter<CarNumberInputData, BaseViewHolder>(R.layout.item_number) {
            // select changes isSelected on the items in place and then redraws the whole list.
            override fun convert(holder: BaseViewHolder, item: CarNumberInputData) {
                (holder.itemView as TextView).apply {
                    text = item.text
                    hint = item.hint
                    isSelected = item.isSelected
                }
            }
        }

    private val mKeyBoardAdapter = KeyBoardAdapter()

    /**
     * Cell the next key writes to. It is set by select and also stepped back by delete.
     */
    private var mIndex = 0

    override fun initView(rootView: View) {
        setSize(MATCH_PARENT, WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setAnimStyle(R.style.anim_push_bottom)
        binding.apply {
            // An 8-character starting plate opens in 8-cell mode; any other length opens with 7
            // cells.
            tvChange.isChecked = plate.length == 8
            rvList.layoutManager = GridLayoutManager(requireContext(), 10)
            rvList.adapter = mKeyBoardAdapter
            rvCarNumber.adapter = mInputAdapter
            initInput()

            mInputAdapter.setOnItemClickListener { _, _, position -> select(position) }
            mKeyBoardAdapter.setOnItemClickListener { _, _, position ->
                val key = mKeyBoardAdapter.getItem(position)
                if (!key.enabled) return@setOnItemClickListener
                val data = mInputAdapter.data
                if (key.type == TYPE_DELETE) {
                    // 当前格为空时删除前一格
                    if (data[mIndex].text.isEmpty() && mIndex > 0) mIndex--
                    data[mIndex].text = ""
                    select(mIndex)
                } else {
                    data[mIndex].text = key.text
                    // On the last cell the index stays put, so further keys overwrite that cell.
                    select(if (mIndex < data.size - 1) mIndex + 1 else mIndex)
                }
            }
            tvChange.setOnClickListener {
                tvChange.isChecked = !tvChange.isChecked
                // Toggles between 7 and 8 cells while keeping the characters already entered.
                initInput()
            }
            textView79.setOnClickListener { this@CarNumberDialog.dismiss() }
            textView80.setOnClickListener {
                this@CarNumberDialog.dismiss()
                // Empty cells add nothing to the joined string, so a partly filled plate comes out
                // shorter.
                onConfirm(mInputAdapter.data.joinToString("") { it.text })
            }
        }
    }

    /**
     * 按当前位数重建输入格，已有车牌逐字填入。
     */
    private fun initInput() {
        val count = if (binding.tvChange.isChecked) 8 else 7
        // Before the first build the cells are empty, so the constructor plate is used. Going from
        // 8 to 7 cells drops the eighth character; going from 7 to 8 adds an empty cell.
        val old = if (mInputAdapter.data.isEmpty()) plate else mInputAdapter.data.joinToString("") { it.text }
        val list = MutableList(count) { i ->
            CarNumberInputData(old.getOrNull(i)?.toString() ?: "", if (i == 0) "省" else "")
        }
        binding.rvCarNumber.layoutManager = GridLayoutManager(requireContext(), count)
        mInputAdapter.setList(list)
        // Selects the first empty cell, or the last cell when all are filled. For an empty plate
        // that is cell 0, which shows the province keys.
        select(list.indexOfFirst { it.text.isEmpty() }.let { if (it == -1) count - 1 else it })
    }

    private fun select(position: Int) {
        mIndex = position
        mInputAdapter.data.forEachIndexed { i, item -> item.isSelected = i == position }
        mInputAdapter.notifyDataSetChanged()
        mKeyBoardAdapter.setList(keys(position, mInputAdapter.data.size))
    }

    /**
     * The third KeyboardItem argument is the enabled flag. Delete is always the final key. For a
     * trailer, the last cell offers the two special characters just before it.
     */
    private fun keys(position: Int, count: Int): List<KeyboardItem> {
        val keys = mutableListOf<KeyboardItem>()
        if (position == 0) {
            PROVINCES.forEach { keys += KeyboardItem(it.toString(), TYPE_PROVINCE) }
        } else {
            // 第二位只能是字母
            DIGITS.forEach { keys += KeyboardItem(it.toString(), TYPE_DIGIT, position != 1) }
            LETTERS.forEach { keys += KeyboardItem(it.toString(), TYPE_LETTER) }
            if (isTrailer && position == count - 1) {
                keys += KeyboardItem("挂", TYPE_SPECIAL)
                keys += KeyboardItem("超", TYPE_SPECIAL)
            }
        }
        keys += KeyboardItem("删除", TYPE_DELETE)
        return keys
    }

    companion object {
        private const val TYPE_PROVINCE = 0
        private const val TYPE_DIGIT = 1
        private const val TYPE_LETTER = 2
        private const val TYPE_SPECIAL = 3
        private const val TYPE_DELETE = 4

        private const val PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼"
        private const val DIGITS = "1234567890"
        private const val LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ"
    }
}
