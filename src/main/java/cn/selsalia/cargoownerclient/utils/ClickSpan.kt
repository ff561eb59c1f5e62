/*
 * A ClickableSpan whose colour and underline come from the constructor, and whose click runs the
 * given lambda.
 */
package cn.selsalia.cargoownerclient.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(
    private val color: Int,
    private val isUnderline: Boolean,
    private val onClickAction: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction()
    }

    /**
     * The base implementation is not called, so neither the default link colour nor the default
     * underline is applied.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = isUnderline
    }
}
