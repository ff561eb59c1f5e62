/*
 * Lists the strings in a RecyclerView, with each row's text aligned by the gravity argument. A row
 * click dismisses the dialog and reports the choice. The companion invoke lets callers write
 * SelectDialog(items) { position -> } to get the index instead. It builds a dialog whose onSelect
 * does nothing and stores the callback in mOnSelectPosition.
 */
package cn.selsalia.cargoownerclient.view.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogSelectBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 底部单选列表，点击一项后关闭并回传该项（或其位置）。
 */
class SelectDialog(
    private val items: List<String>,
    private val gravity: Int = Gravity.CENTER,
    private val onSelect: (String) -> Unit
) : BaseDialog<DialogSelectBinding>() {

    private var mOnSelectPosition: ((Int) -> Unit)? = null

    companion object {
        operator fun invoke(items: List<String>, onSelectPosition: (Int) -> Unit) =
            SelectDialog(items, Gravity.CENTER) {}.apply { mOnSelectPosition = onSelectPosition }
    }

    override fun initView(rootView: View) {
        setSize(MATCH_PARENT, WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)
        binding.apply {
            rvSelect.layoutManager = LinearLayoutManager(requireContext())
            // The adapter is never changed after this, so click positions index items directly.
            rvSelect.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select, items.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.getView<TextView>(R.id.tv_item_text).apply {
                        text = item
                        // The qualified name is required: a bare gravity inside apply would be the
                        // TextView's own property.
                        gravity = this@SelectDialog.gravity
                    }
                }
            }.apply {
                setOnItemClickListener { _, _, position ->
                    this@SelectDialog.dismiss()
                    onSelect(items[position])
                    mOnSelectPosition?.invoke(position)
                }
            }
            tvSelectDialogCancel.setOnClickListener {
                this@SelectDialog.dismiss()
            }
        }
    }
}
