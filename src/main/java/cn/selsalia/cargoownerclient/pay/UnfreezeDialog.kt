/*
 * Asks for the reason behind an unfreeze request in a centered dialog and, on confirm, passes the
 * typed text to okClickListener. The text watcher keeps mReason in step with the field and updates
 * a length counter, and the confirm button reads only mReason.
 */
package cn.selsalia.cargoownerclient.pay

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogUnfreezeBinding
import cn.selsalia.cargoownerclient.utils.showShortToast

/**
 * 解冻申请弹窗
 */
class UnfreezeDialog(
    private val okClickListener: (reason: String) -> Unit
) : BaseDialog<DialogUnfreezeBinding>() {

    private var mReason = "" //解冻原因

    override fun initView(rootView: View) {
        setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)

        val binding = this.binding

        //解冻原因
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                mReason = s.toString()
                // The counter shows the current length out of 500.
                binding.tvInputNum.text = "${s.toString().length}/500"
            }
        })

        //取消按钮
        binding.tvCancel.setOnClickListener { dismiss() }

        //确认按钮
        binding.tvOk.setOnClickListener {
            // Only an empty reason is refused; dismiss runs before the callback receives the text.
            if (mReason.isEmpty()) {
                "请输入解冻原因".showShortToast()
                return@setOnClickListener
            }
            dismiss()
            okClickListener.invoke(mReason)
        }
    }
}
