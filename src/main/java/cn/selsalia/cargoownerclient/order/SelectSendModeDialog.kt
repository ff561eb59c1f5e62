/*
 * Non-cancelable centred dialog that asks for a waybill publishing mode and reports 0 or 1 to
 * dismissCallback. Pressing back closes the dialog and also finishes the host activity.
 */
package cn.selsalia.cargoownerclient.order

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogSelectSendModeBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 选择发布运单模式 指派模式/抢单模式
 */
class SelectSendModeDialog(private val dismissCallback: (Int) -> Unit) :
    BaseDialog<DialogSelectSendModeBinding>() {

    override fun initView(rootView: View) {
        // Width is the screen width in dp minus 64, so 1080px at density 3 gives 360 - 64 = 296.
        setSize(SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()) - 64, LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        setCancelable(false)

        binding.apply {
            // Dismisses first, then reports 0 for the appoint view and 1 for the grab view.
            viewAppointMode.setOnClickListener { dismiss();dismissCallback.invoke(0) }
            viewGrabMode.setOnClickListener { dismiss();dismissCallback.invoke(1) }
        }

        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                requireActivity().finish()
                // Consumes back so the default handling doesn't run, while other keys pass
                // through.
                true
            } else {
                false
            }
        }
    }
}
