/*
 * Bottom-sheet dialog that shows the balance, paying account and fee breakdown of an ApplyPayInfo
 * for the user to confirm. It does no network work itself. Pressing pay closes the dialog and
 * passes control to okClickListener.
 */
package cn.selsalia.cargoownerclient.pay

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogConfirmPayBinding
import cn.selsalia.cargoownerclient.pay.bean.ApplyPayInfo
import cn.selsalia.cargoownerclient.utils.toDecimal2

class ConfirmPayDialog(
    private val isBatchApply:Boolean, private val applyPayInfo: ApplyPayInfo
    , private val okClickListener: () -> Unit
) : BaseDialog<DialogConfirmPayBinding>() {

    override fun initView(rootView: View) {
        setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)

        binding.apply {
            tvBalance.text = applyPayInfo.balance.toDecimal2() + "元"
            tvPayMoney.text = applyPayInfo.payMoneyCount.toDecimal2()+"元"
            tvAccount.text = "付款账号："+applyPayInfo.payAccount
            tvTransportMoney.text = applyPayInfo.freightCount.toDecimal2()+"元"
            tvAppreciationServiceCharge.text = applyPayInfo.appreciationServiceChargeCount.toDecimal2()+"元"
            tvPlatformMoney.text = applyPayInfo.serviceChargeCount.toDecimal2()+"元"

            // GONE removes the hint from layout, so the sheet is shorter whenever balanceIfSatisfy
            // is true.
            tvHint.setVisibility(if(applyPayInfo.balanceIfSatisfy) View.GONE else View.VISIBLE)

            ivClose.setOnClickListener { dismiss() }
            btnPay.setOnClickListener{
                // The dialog is dismissed before the callback runs, and the callback gets no
                // reference to it.
                dismiss()
                okClickListener()
            }
        }
    }
}
