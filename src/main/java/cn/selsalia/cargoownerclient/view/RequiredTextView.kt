/*
 * A text view that prefixes its text with a marker, "*" by default, and colours that marker
 * separately from the rest through a span. Init reads the prefix, the colour and the text from XML
 * and renders them once; later setTextStr calls rebuild the span using the current prefix.
 */
package cn.selsalia.cargoownerclient.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cn.selsalia.cargoownerclient.R

class RequiredTextView@JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr:Int = 0):AppCompatTextView(context,attrs,defStyleAttr) {

    private var prefix = "*"
    /**
     * Overwritten in init by the rtv_prefixColor attribute or its fallback constant.
     */
    private var prefixColor = ContextCompat.getColor(context,R.color.ui_examine_reject)


    init {
        context.obtainStyledAttributes(attrs,R.styleable.RequiredTextView).apply {
            prefix = getString(R.styleable.RequiredTextView_rtv_prefix)?:"*"
            prefixColor = getInteger(R.styleable.RequiredTextView_rtv_prefixColor,0xFFFF0000.toInt())
            var textStr = getString(R.styleable.RequiredTextView_rtv_text)
            // An empty prefix attribute also falls back to "*", so after init the prefix is never
            // empty.
            if(TextUtils.isEmpty(prefix)){
                prefix = "*"
            }
            if(TextUtils.isEmpty(textStr)){
                 textStr = ""
            }
            recycle()
            // By this point textStr is non-null, so text is always set; with no rtv_text it shows
            // just the prefix.
            textStr?.let { setTextStr(it) }
        }

    }

    fun setPrefix(text:String){
        // Takes effect only at the next setTextStr call; the text already shown is not rebuilt.
        this.prefix = text
    }

    fun setTextStr(text:String){
        if(prefix.isNotEmpty()){
            setText(SpannableString(prefix+text).apply {
                // The span covers exactly the prefix characters: for "*" plus "Name", only index 0
                // is coloured.
                setSpan( ForegroundColorSpan(prefixColor),
                    0,prefix.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            })
        }else{
            setText(text)
        }
    }
}
