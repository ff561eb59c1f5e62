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
    val content: CharSequence,
    private val isOnlyShowOkBtn: Boolean = true,
    private val okBtnText: String = "确定",
    val cancelBtnText: String = "取消",
    private val okClickListener: (() -> Unit)? = null,
    private val cancelClickListener: (() -> Unit)? = null,
    private val contentGravity: Int = Gravity.CENTER,
    private val cancelAble: Boolean = true
) : BaseDialog<DialogCommonBinding>() {

    override fun initView(rootView: View) {
        setSize(WRAP_CONTENT, -2)
        setGravity(Gravity.CENTER)
        // When false, back and outside taps do not close the dialog, so only the buttons do.
        setCancelable(cancelAble)
        binding.apply {
            tvCommonDialogTitle.text = title
            tvCommonDialogContent.apply {
                text = content
                // LinkMovementMethod lets clickable spans in content respond to taps. The
                // transparent highlight hides the tint on a tapped span.
                setHighlightColor(Color.TRANSPARENT)
                movementMethod = LinkMovementMethod.getInstance()
            }
            tvCommonDialogOk.text = okBtnText
            tvCommonDialogContent.gravity = contentGravity
            tvCommonDialogOk.setOnClickListener {
                okClickListener?.invoke()
                this@CommonDialog.dismiss()
            }

            // By default only Ok is shown, and cancelBtnText and cancelClickListener are then
            // ignored.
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
