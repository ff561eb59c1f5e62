/*
 * A labelled form row made of a title, a required star, an input field, an optional right arrow
 * and a clear icon. XML attributes configure it once in init; after that it is driven through
 * properties and listener setters. Init wires one text watcher and one clear-click handler, and
 * both forward to stored callbacks that are read only when events fire, so callbacks can be set at
 * any time. isInputable is fixed at inflation and decides whether the field takes typing or only
 * acts as a tap target. isEditable switches between the enabled and disabled backgrounds.
 */
package cn.selsalia.cargoownerclient.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorRes

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.databinding.ItemInformationBinding
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible

class ItemInformationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the row's views become children of this FrameLayout;
     * it is public, so callers can reach the inner views directly.
     */
    val binding = ItemInformationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Invoked after the clear icon empties the field, with the clicked icon as its argument.
     */
    private var mClearTextListener: ((view: View) -> Unit)? = null

    /**
     * 输入内容每次改变时
     * */
    private var mAfterTextChanged: ((String) -> Unit)? = null

    /**
     * Set only from XML; when false the field cannot take focus or long-press, so it only serves
     * the taps routed by setSelectListener.
     */
    private var isInputable: Boolean = true

    /**
     * Background resource used whenever the row is not editable, in init and in the isEditable
     * setter; defaults to white when the attribute is absent.
     */
    @ColorRes
    private var mDisenableBackground: Int = -1

    /**
     * Background resource used while editable; also defaults to white.
     */
    @ColorRes
    private var mEnableBackground: Int = -1

    init {
        // The TypedArray is recycled below only after every value has been copied into locals or
        // fields.
        val mArray = context.obtainStyledAttributes(attrs, R.styleable.ItemInformationView)
        val name = mArray.getString(R.styleable.ItemInformationView_iivName)
        val content = mArray.getString(R.styleable.ItemInformationView_iivContent)
        val isMust = mArray.getBoolean(R.styleable.ItemInformationView_iivIsMust, true)
        val hint = mArray.getString(R.styleable.ItemInformationView_iivHint)
        val isShowRightArrow = mArray.getBoolean(R.styleable.ItemInformationView_iivIsShowRightArrow, false)
        isInputable = mArray.getBoolean(R.styleable.ItemInformationView_iivIsInputable, true)
        // isClear decides whether the clear icon follows the text, shown when it is non-empty and
        // hidden when it is empty.
        val isClear = mArray.getBoolean(R.styleable.ItemInformationView_iivIsEditable, false)
        val inputType = mArray.getInt(R.styleable.ItemInformationView_iivInputType,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        mEnableBackground = mArray.getResourceId(R.styleable.ItemInformationView_iivEnableBackground,
                R.color.white)
        mDisenableBackground = mArray.getResourceId(R.styleable.ItemInformationView_iivDisableBackground,
                R.color.white)
        val showBottomLine = mArray.getBoolean(R.styleable.ItemInformationView_iivShowBottomLine, true)
        // -1 marks that the attribute is unset, so padding is only replaced when a value was
        // given, and the replacement zeroes the other three sides.
        val paddingRight = mArray.getDimension(R.styleable.ItemInformationView_iivPaddingRight, -1F)
        mArray.recycle()

        if (paddingRight != -1F) binding.root.setPadding(0, 0, paddingRight.toInt(), 0)

        binding.bottomLineItemInfo.setVisible(showBottomLine)

        /* 背景 */
        binding.root.setBackgroundResource(if (!isEditable) mDisenableBackground else mEnableBackground)

        /* 是否必填 */
        binding.tvStar.visibility = if (isMust) View.VISIBLE else View.GONE
        /* 是否显示向右箭头 */
        binding.ivItemInfoRightArrow.visibility = if (isShowRightArrow) View.VISIBLE else View.GONE
        /* 显示标题文字 */
        binding.tvItemInfoName.text = name

        /* 填入文字 */
        binding.editItemInfo.hint = hint
        /* 是否可以手动输入 */
        binding.editItemInfo.isFocusable = isInputable
        binding.editItemInfo.isLongClickable = isInputable
        /* 输入类型 */
        binding.editItemInfo.inputType = inputType

        // This runs before the watcher is added, so XML content never reaches mAfterTextChanged
        // and never shows the clear icon.
        if (!content.isNullOrEmpty()) binding.editItemInfo.setText(content)

        binding.editItemInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // With isClear on, typing "a" shows the icon and deleting back to "" hides it
                // again.
                if (isClear) binding.ivClose.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                mAfterTextChanged?.invoke(s.toString())
            }
        })
        binding.ivClose.setOnClickListener {
            // setText("") fires the watcher first, so mAfterTextChanged receives "" before the
            // clear listener below runs.
            binding.editItemInfo.setText("")
            binding.ivClose.setGone()
            mClearTextListener?.invoke(it)
        }
    }

    var isMust: Boolean
        get() = binding.tvStar.visibility == View.VISIBLE
        set(value) {
            binding.tvStar.visibility = if (value) View.VISIBLE else View.GONE
        }

    var name: String
        get() = binding.tvItemInfoName.text.toString()
        set(value) {
            binding.tvItemInfoName.text = value
        }

    var content: String
        get() = binding.editItemInfo.text.toString()
        set(value) {
            binding.editItemInfo.setText(value)
        }

    /**
     * For an inputable row, both field focusability and the arrow's enabled state must be true;
     * otherwise only the arrow counts.
     */
    var isEditable: Boolean
        get() = if (isInputable) binding.editItemInfo.isFocusable && binding.ivItemInfoRightArrow.isEnabled
        else binding.ivItemInfoRightArrow.isEnabled
        set(value) {
            if (isInputable) binding.editItemInfo.isFocusable = value
            binding.ivItemInfoRightArrow.isEnabled = value

            binding.root.setBackgroundResource(if (!value) mDisenableBackground else mEnableBackground)
        }

    fun setClearTextListener(l: (view: View) -> Unit) {
        mClearTextListener = l
    }

    /**
     * The arrow and the field share one callback, so a non-inputable row still reports taps on its
     * text area.
     */
    fun setSelectListener(l: (view: View) -> Unit) {
        binding.ivItemInfoRightArrow.setOnClickListener { v -> l.invoke(v) }
        binding.editItemInfo.setOnClickListener { v -> l.invoke(v) }
    }

    fun setEditAfterTextChanged(l: (String) -> Unit) {
        mAfterTextChanged = l
    }

    fun clearContent() {
        // Goes through the content setter, so the watcher fires with "" and hides the clear icon
        // when isClear is on.
        content = ""
    }
}
