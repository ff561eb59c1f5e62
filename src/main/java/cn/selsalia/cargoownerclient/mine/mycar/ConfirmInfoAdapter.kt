/*
 * Binds the confirm page's sectioned list: header rows show sectionName, and field rows show a
 * label, a required star, an optional arrow and an EditText. Typed text is written back into the
 * item's content and reported through editAfterTextChanged. The arrow, the EditText and tv_update
 * are registered as child click views, so the adapter's child click listener receives taps on
 * them.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.ItemCarInformationBinding
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ConfirmInfoAdapter(val editAfterTextChanged: (item: ConfirmInfoItem) -> Unit) : BaseSectionQuickAdapter<ConfirmInfoItem, BaseViewHolder>(R.layout.item_confirm_info_header, R.layout.item_car_information) {


    private var mNormalTextSize = 15f
    private var mBigTextSize = 18f
    private var mNormalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    private var mBoldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)

    init {
        addChildClickViewIds(R.id.iv_item_info_right_arrow, R.id.edit_item_info, R.id.tv_update)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ConfirmInfoItem) {

        //bind视图
        val bindView = holder.itemView
        // The binding is cached in the item view's tag, so recycled views are bound only once.
        val binding = bindView.getTag(R.id.viewBinding) as? ItemCarInformationBinding
            ?: ItemCarInformationBinding.bind(bindView)
                .also { v ->
                    bindView.setTag(R.id.viewBinding, v)
                }

        //当前位置
        val pos = holder.layoutPosition

        /**是否必填项*/
        binding.tvStar.visibility = if (item.isRequired) View.VISIBLE else View.GONE
        /**右边箭头*/
        binding.ivItemInfoRightArrow.visibility = if (item.hasSelect) {
            View.VISIBLE
        } else {
            View.GONE
        }

        //是否可以编辑输入
        binding.editItemInfo.apply {
            // Fields that are neither editable nor selectable show no hint.
            hint = if (item.isEditable.not() && item.hasSelect.not()) {
                ""
            } else {
                item.hint
            }
            setText(item.content)
            // With this false, typing is blocked but the field still receives clicks for
            // selection.
            isFocusableInTouchMode = item.isEditable
            //设置指定的输入类型
            inputType = item.inputType
        }

        (binding.editItemInfo.getTag(R.id.viewBinding) as? TextWatcher)?.let {//每次都重置监听器对象
            binding.editItemInfo.removeTextChangedListener(it)
        }

        binding.editItemInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val currentPos = holder.layoutPosition
                // Only user edits pass: text set on an unfocused field, or a holder that has moved
                // since binding, is ignored.
                if (binding.editItemInfo.hasFocus() && currentPos == pos) {
                    item.content = s.toString().trim()
                    editAfterTextChanged(item)
                }
            }
        }.also {
            binding.editItemInfo.setTag(R.id.viewBinding, it)
        })

        //填写内容的名字
        binding.tvItemInfoName.text = item.name
        //判断当前文字设置显示格式
        if (item.name.contains("车牌号码") or item.name.contains("核定载质量")) {//需要高亮
            binding.tvItemInfoName.textSize = mBigTextSize
            binding.editItemInfo.textSize = mBigTextSize
            binding.tvItemInfoName.typeface = mBoldTypeface
            binding.editItemInfo.typeface = mBoldTypeface
        } else {
            binding.tvItemInfoName.textSize = mNormalTextSize
            binding.editItemInfo.textSize = mNormalTextSize
            binding.tvItemInfoName.typeface = mNormalTypeface
            binding.editItemInfo.typeface = mNormalTypeface
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: ConfirmInfoItem) {
        helper.setText(R.id.tv_confirm_info_header, item.sectionName)
    }
}
