/*
 * Shows a centered confirmation dialog for closing a waybill, with a switch that is shown only
 * while the status is below 120; confirming dismisses the dialog, then reports the switch state to
 * the caller.
 */
package cn.selsalia.cargoownerclient.waybill.dialog

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogAgreeCloseWaybillBinding
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.setVisible

/**
 * 同意关闭运单 dialog
 */
class AgreeCloseWaybillDialog(
    private val waybillStatus: Int = -1,
    private val okClickListener: ((Boolean) -> Unit)? = null
) : BaseDialog<DialogAgreeCloseWaybillBinding>() {

    /**
     * Stays false unless the switch is toggled, so when the switch is hidden (status 120 or above)
     * the callback always receives false.
     */
    private var continueOrder = false

    override fun initView(rootView: View) {
        setSize(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        binding.run {
            tvDialogTitle.text = "提示"
            tvContent.text = "确认要关闭运单？"
            // With the default status of -1, the switch and its label are visible.
            tvContinue.setVisible(waybillStatus < 120)
            switchContinue.setVisible(waybillStatus < 120)
            ivDialogClose.setOnClickListener { dismiss() }
            tvCancel.setOnClickListener { dismiss() }
            switchContinue.setOnCheckedChangeListener { _, isChecked ->
                continueOrder = isChecked
            }
            // The dialog is dismissed first, then the callback runs with the captured switch
            // value.
            tvOk.doClick {
                dismiss()
                okClickListener?.invoke(continueOrder)
            }
        }
    }
}
