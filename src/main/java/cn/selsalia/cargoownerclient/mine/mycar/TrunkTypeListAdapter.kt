/*
 * Shows each dictionary entry's label as one text line per item_select row.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.view.Gravity
import android.widget.TextView

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.database.DictInfo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TrunkTypeListAdapter : BaseQuickAdapter<DictInfo, BaseViewHolder>(R.layout.item_select) {
    override fun convert(holder: BaseViewHolder, item: DictInfo) {
        val textView: TextView = holder.getView(R.id.tv_item_text)
        // Gravity is set on every bind, so each label is left-aligned and vertically centred
        // whatever the layout declares.
        textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        textView.text = item.label
    }
}
