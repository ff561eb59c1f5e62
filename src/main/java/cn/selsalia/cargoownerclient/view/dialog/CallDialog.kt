/*
 * Shows a centered prompt asking whether to call a contact, with the name and masked number drawn
 * in the primary color. Confirming dismisses it and opens the system dialer with the full number
 * filled in; cancelling only dismisses it.
 */
package cn.selsalia.cargoownerclient.view.dialog

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogCallBinding
import cn.selsalia.cargoownerclient.utils.getCompatColor

class CallDialog(
    private val name: String,
    private val encryptMobile: CharSequence,
    private val mobile: String
) : BaseDialog<DialogCallBinding>() {
    override fun initView(rootView: View) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap the content.
        setSize(-2, -2)
        setGravity(Gravity.CENTER)
        binding.apply {
            // Only the masked number is shown to the user; the full `mobile` is used solely in the
            // tel: URI below.
            val nameAndMobile = "$name/$encryptMobile"
            tvContent.text = buildSpannedString {
                append("确定给")
                color(getCompatColor(R.color.colorPrimary)) {
                    append(nameAndMobile)
                }
                append("拨打电话")
            }

            tvCancel.setOnClickListener { dismiss() }
            tvOk.setOnClickListener {
                dismiss()
                // ACTION_DIAL only fills in the dialer, so the user still has to press call.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$mobile")
                }
                startActivity(intent)
            }
        }
    }
}
