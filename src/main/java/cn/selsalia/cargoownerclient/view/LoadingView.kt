/*
 * Wraps the shared progress layout in a FrameLayout so it can be placed inside any screen as a
 * loading indicator.
 */
package cn.selsalia.cargoownerclient.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.selsalia.cargoownerclient.databinding.CommonProgressDialogBinding

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        CommonProgressDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
