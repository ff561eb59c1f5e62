/*
 * Bottom-anchored, cancelable date dialog. The caller sets up its content through initCallback,
 * and both the OK and Cancel buttons dismiss it.
 */
package cn.selsalia.cargoownerclient.view.newdatepicker

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.ModuleUcenterCustomDatePickerBinding

/**
 * 时间选择
 *
 */
class DatePickerDialog(private val initCallback: (View) -> Unit, private val okClickListener: () -> Unit) : BaseDialog<ModuleUcenterCustomDatePickerBinding>() {


    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        isCancelable = true
        setAnimStyle(R.style.anim_push_bottom)
        // Runs after the window setup above and hands the caller the root view so it can configure
        // the content.
        initCallback(rootView)
        binding.tvDatePickerOk.setOnClickListener {
            // Dismissing first means okClickListener runs while the dialog is already closing.
            dismiss()
            okClickListener()
        }
        binding.tvDatePickerCancel.setOnClickListener{
            dismiss()
        }
    }

}
