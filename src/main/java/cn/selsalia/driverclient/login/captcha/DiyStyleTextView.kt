/*
 * Colors every part of its text that matches a configured regex by wrapping each match in a
 * clickable span. setColorRegex stores the pattern and color, and enables link movement so the
 * spans receive touches. Every setText then passes through setTextStyle, which finds the matches
 * and builds the spans. Text set before setColorRegex stays unstyled until it is set again.
 */
package cn.selsalia.driverclient.login.captcha

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

class DiyStyleTextView : AppCompatTextView {
    constructor(context: Context): super(context) {
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {

    }

    private var color: Int = 0
    /**
     * 正则表达式
     */
    private var colorRegex: String = ""
    /**
     * indexArr and strArr are parallel lists: entry i holds the start and text of match i, and
     * both are cleared on each styling pass.
     */
    private val indexArr = mutableListOf<Int>()//颜色开始的索引数组
    private val strArr = mutableListOf<String>() //不同颜色区域的数组

    fun setColorRegex(colorRegex: String, color: Int): DiyStyleTextView {
        movementMethod = LinkMovementMethod.getInstance()
        this.colorRegex = colorRegex
        this.color = color
        return this
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(setTextStyle(text), type)
    }

    /**
     * With flag false the styled text is only returned, which is how setText uses it; with flag
     * true it is also shown. Empty text is returned unchanged.
     */
    fun setTextStyle(text: CharSequence, flag: Boolean = false): CharSequence {
        if (TextUtils.isEmpty(text)) {
            if (flag) {
                super.setText(text)
            }
            return text
        }

        val ssb = SpannableStringBuilder(text)
        if (!TextUtils.isEmpty(colorRegex)) {
            indexArr.clear()
            strArr.clear()

            //正则表达式开始结束标记词
            val p = Pattern.compile(colorRegex)
            val m = p.matcher(text)
            //开始结束位置
            while (m.find()) {
                val group = m.group()
                strArr.add(group)
                indexArr.add(m.start())
            }

            // For example, the regex \d+ on "Call 110 or 120" records starts 5 and 12, giving
            // spans over [5,8) and [12,15).
            val size = indexArr.size
            for (i in 0 until size) {
                val start: Int = indexArr[i] //起始位置
                val clickText: String = strArr[i] //点击范围

                val clickSpan = TextViewClickSpan(clickText)
                ssb.setSpan(clickSpan, start, start + clickText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        if (flag) {
            super.setText(ssb)
        }
        return ssb
    }

    private inner class TextViewClickSpan(private val clickText: String): ClickableSpan() {

        override fun onClick(widget: View) {
            TODO("not implemented")
        }

        /**
         * Only the color is set, without calling super, so matches lose the default link color and
         * underline and instead use the color given to setColorRegex.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }

    }
}
