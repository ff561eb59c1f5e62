/*
 * A search bar that reads its hint, input type and back-button visibility from XML. It keeps the
 * typed text in a local that all search triggers share. The keyboard's search action, the search
 * text button and the clear icon each pass text to a single listener set by setSearchListener. The
 * back button's click handling is left to the caller.
 */
package cn.selsalia.cargoownerclient.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.CustomSearchViewBinding
import cn.selsalia.cargoownerclient.utils.setVisible

class CustomSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the binding is already inflated when the attribute code below runs.
     */
    val binding: CustomSearchViewBinding =
        CustomSearchViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private var mSearchListener: ((String) -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CustomSearchView)
            .apply {
                val hintText = getString(0)
                // Falls back to plain text input when the attribute is missing.
                val inputType = getInt(1, InputType.TYPE_CLASS_TEXT)
                val searchBack = getBoolean(2, true)
                recycle()

                binding.ivSearchViewBack.setVisible(searchBack)
                binding.etSearView.hint = hintText
                binding.etSearView.inputType = inputType

                // Captured by the listeners below and updated on each edit, so searches report
                // this value instead of reading the EditText.
                var searchText = ""
                binding.etSearView.doAfterTextChanged {
                    searchText = it.toString()
                    binding.ivSearchClose.visibility =
                        if (searchText.isEmpty()) View.GONE else View.VISIBLE
                }

                // Returns true for every editor action, so non-search actions are consumed too,
                // but only IME_ACTION_SEARCH fires the listener.
                binding.etSearView.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        mSearchListener?.invoke(searchText)
                    }
                    true
                }

                binding.tvSearchViewSearch.setOnClickListener {
                    mSearchListener?.invoke(searchText)
                }

                binding.ivSearchClose.setOnClickListener {
                    // Clearing the text also runs doAfterTextChanged, which resets searchText to
                    // "" and hides this icon before the listener gets "".
                    binding.etSearView.setText("")
                    mSearchListener?.invoke("")
                }
            }

        setBackgroundResource(R.color.colorPrimary)
    }

    /**
     * A null hint is returned as an empty string.
     */
    fun getSearchHint(): CharSequence = binding.etSearView.hint ?: ""

    fun setSearchHint(value: CharSequence) {
        binding.etSearView.hint = value
    }

    fun setSearchListener(l: ((String) -> Unit)) {
        // Only one listener is kept, so a later call replaces the earlier one.
        mSearchListener = l
    }

    fun setSearchBackListener(l: (View.OnClickListener)) {
        binding.ivSearchViewBack.setOnClickListener(l)
    }
}
