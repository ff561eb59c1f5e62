/*
 * Collects a rejection reason from the user and passes it to a callback supplied by the caller.
 * The text watcher keeps mReason and the length counter in step with the input. The OK button
 * reads mReason only after checking that it is not empty.
 */
package cn.selsalia.cargoownerclient.waybill.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogRejectBinding
import cn.selsalia.cargoownerclient.utils.showShortToast

class RejectDialog(private val okClickListener: ((state: String) -> Unit)? = null) :
    BaseDialog<DialogRejectBinding>() {
    /**
     * Empty until the user types, and empty again if the text is cleared, which blocks OK again.
     */
    private var mReason: String = ""
    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)

        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mReason = s.toString()
                // Shows the current length against 500; for example, 12 characters gives "12/500".
                // The text is not trimmed or limited here.
                binding.tvInputNum.text = s.toString().length.toString() + "/500"
            }
        })

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.setOnClickListener {
            if (mReason.isEmpty()) {
                showShortToast("请输入拒绝原因")
                return@setOnClickListener
            }
            // Dismisses before the callback runs, so the caller gets the reason after the dialog
            // has closed; with no callback, OK just closes the dialog.
            dismiss()
            okClickListener?.invoke(mReason)
        }
    }
}
