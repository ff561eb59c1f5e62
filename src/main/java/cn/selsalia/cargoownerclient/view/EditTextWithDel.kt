/*
 * Uses the EditText's end compound drawable as a clear button. The drawable is captured once,
 * shown only while there is text, and a release over it empties the field. Every text change,
 * including the one caused by setText(""), runs updateDelIcon.
 */
package cn.selsalia.cargoownerclient.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * 带删除按钮的输入框：右侧图标（XML 中的 drawableEnd/drawableRight）在有内容时显示，点击清空。
 */
class EditTextWithDel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Read before the init block can hide it. The relative end drawable is tried first, then the
     * absolute right one. If both are null, clearing is disabled.
     */
    private val mDelDrawable = compoundDrawablesRelative[2] ?: compoundDrawables[2]

    init {
        updateDelIcon()
        doAfterTextChanged { updateDelIcon() }
    }

    private fun updateDelIcon() {
        val drawables = compoundDrawablesRelative
        // Keeps the start, top and bottom drawables and swaps only the end slot.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
            if (text.isNullOrEmpty()) null else mDelDrawable, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val del = mDelDrawable
        if (event.action == MotionEvent.ACTION_UP && del != null && !text.isNullOrEmpty()
            && event.x >= width - totalPaddingEnd && event.x <= width - paddingEnd
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
