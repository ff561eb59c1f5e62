/*
 * Shows a contract-signing dialog sized to its content and centered on screen, with click
 * listeners registered on the tvSign and tvAutoSign views when the view is initialized.
 */
package cn.selsalia.cargoownerclient.waybill.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogSignContractBinding

/**
 * 功能：合同签署弹窗
 */
class SignContractDialog : BaseDialog<DialogSignContractBinding>()  {

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)

        binding.apply {
            tvSign.setOnClickListener {

            }

            tvAutoSign.setOnClickListener {

            }
        }
    }
}
