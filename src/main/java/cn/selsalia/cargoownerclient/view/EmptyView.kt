/*
 * Placeholder view built in code: it inflates its layout into itself, pushes the layout down by a
 * top margin given in dp, and shows the given text.
 */
package cn.selsalia.cargoownerclient.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.selsalia.cargoownerclient.databinding.EmptyViewBinding

import me.jessyan.autosize.utils.AutoSizeUtils

class EmptyView @JvmOverloads constructor(
    context: Context,
    emptyText: String = "",
    marginTop: Float,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        val binding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
        (binding.root.layoutParams as LayoutParams).topMargin = AutoSizeUtils.dp2px(context, marginTop)
        binding.tvEmptyText.text = emptyText
    }

}
