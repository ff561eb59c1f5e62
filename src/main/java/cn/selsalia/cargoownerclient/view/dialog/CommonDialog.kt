/*
 * General message dialog with a title, content, an OK button and an optional cancel button. The
 * constructor takes primary parameters plus many differently named alias parameters. Each private
 * setting is resolved once, at construction, as the first non-null alias in a fixed order, falling
 * back to the primary parameter. initView then applies the resolved values. Each button runs its
 * resolved callback and then dismisses the dialog.
 */
package cn.selsalia.cargoownerclient.view.dialog

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogCommonBinding

class CommonDialog(
    val title: String,
    content: CharSequence = "",
    isOnlyShowOkBtn: Boolean = true,
    okBtnText: String? = "确定",
    cancelBtnText: String? = "取消",
    okClickListener: (() -> Unit)? = null,
    cancelClickListener: (() -> Unit)? = null,
    contentGravity: Int = Gravity.CENTER,
    cancelAble: Boolean = true,
    msg: CharSequence? = null,
    message: CharSequence? = null,
    isOneButton: Boolean? = null,
    showEndBtn: Boolean? = null,
    positiveBtnText: String? = null,
    rightBtnString: String? = null,
    endBtnText: String? = null,
    cancelText: String? = null,
    negativeText: String? = null,
    leftBtnString: String? = null,
    rightButtonText: String? = null,
    confirmAction: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    leftButtonClick: (() -> Unit)? = null,
    confirmCallback: (() -> Unit)? = null,
    onBtnRightClickListener: (() -> Unit)? = null,
    listener: (() -> Unit)? = null,
    positiveCallback: (() -> Unit)? = null,
    callback: (() -> Unit)? = null,
    positiveClick: (() -> Unit)? = null,
    okBlock: (() -> Unit)? = null,
    rightCallback: (() -> Unit)? = null,
    negativeListener: (() -> Unit)? = null,
    cancelBlock: (() -> Unit)? = null,
    leftCallback: (() -> Unit)? = null,
    cancelable: Boolean? = null,
    gravity: Int? = null
) : BaseDialog<DialogCommonBinding>() {

    /**
     * msg wins over message, which wins over content. For example, msg = null and message = "A"
     * gives "A".
     */
    val content: CharSequence = msg ?: message ?: content
    /**
     * For example, isOneButton = null, showEndBtn = false and isOnlyShowOkBtn = true resolve to
     * false, so the cancel button is shown.
     */
    private val isOnlyShowOkBtn: Boolean = isOneButton ?: showEndBtn ?: isOnlyShowOkBtn
    /**
     * The trailing literal applies only when okBtnText is passed as null and every alias is null
     * too.
     */
    private val okBtnText: String = positiveBtnText ?: rightBtnString ?: endBtnText ?: okBtnText ?: "确定"
    /**
     * rightButtonText belongs to this chain, so it sets the cancel label, after the three aliases
     * before it.
     */
    val cancelBtnText: String = cancelText ?: negativeText ?: leftBtnString ?: rightButtonText ?: cancelBtnText ?: "取消"
    /**
     * Every lambda in this chain, whatever its name, runs on the OK button. Only the first
     * non-null one is kept, and okClickListener itself takes priority.
     */
    private val okClickListener: (() -> Unit)? = okClickListener ?: confirmAction ?: onConfirm ?: leftButtonClick
    ?: confirmCallback ?: onBtnRightClickListener ?: listener ?: positiveCallback ?: callback ?: positiveClick
    ?: okBlock ?: rightCallback ?: negativeListener
    /**
     * Only these three parameters can supply the cancel action.
     */
    private val cancelClickListener: (() -> Unit)? = cancelClickListener ?: cancelBlock ?: leftCallback
    /**
     * A non-null `gravity` overrides `contentGravity`.
     */
    private val contentGravity: Int = gravity ?: contentGravity
    private val cancelAble: Boolean = cancelable ?: cancelAble

    override fun initView(rootView: View) {
        // Both values equal WRAP_CONTENT.
        setSize(WRAP_CONTENT, -2)
        setGravity(Gravity.CENTER)
        setCancelable(cancelAble)
        binding.apply {
            tvCommonDialogTitle.text = title
            tvCommonDialogContent.apply {
                text = content
                // LinkMovementMethod lets clickable spans in the content react to taps, and the
                // transparent highlight hides the tap background on them.
                setHighlightColor(Color.TRANSPARENT)
                movementMethod = LinkMovementMethod.getInstance()
            }
            tvCommonDialogOk.text = okBtnText
            tvCommonDialogContent.gravity = contentGravity
            tvCommonDialogOk.setOnClickListener {
                // The callback runs before dismiss, while the dialog is still attached.
                okClickListener?.invoke()
                this@CommonDialog.dismiss()
            }

            // The cancel button's whole group is hidden or shown together. Its listener is set
            // only when it is visible.
            if(isOnlyShowOkBtn){
                groupCommonDialogCancel.visibility = View.GONE
            }else{
                groupCommonDialogCancel.visibility = View.VISIBLE
                tvCommonDialogCancel.apply {
                    text = cancelBtnText
                    setOnClickListener {
                        cancelClickListener?.invoke()
                        this@CommonDialog.dismiss()
                    }
                }
            }
        }
    }
}
