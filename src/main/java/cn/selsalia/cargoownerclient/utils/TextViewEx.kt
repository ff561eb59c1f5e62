/*
 * Reports each text change of an input field to a callback and rewrites a lone "." to "0." so the
 * value can be parsed as a decimal.
 */
package cn.selsalia.cargoownerclient.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/*
处理输入框只输入.的问题
 */
fun EditText.doBigDecimalAfterTextChanged(block: (String) -> Unit) {
    var text = ""
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            text = s?.toString() ?: ""
            if (text.isNotEmpty() && text == ".") {
                text = "0."
                // setText re-enters afterTextChanged with "0.", so block receives "0." from that
                // nested call and then again from this one.
                this@doBigDecimalAfterTextChanged.setText(text)
                this@doBigDecimalAfterTextChanged.setSelection(text.length)
            }
            block(text)
        }

    })
}
