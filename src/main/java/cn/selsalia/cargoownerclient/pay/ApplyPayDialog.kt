/*
 * Bottom-sheet dialog that shows the fee breakdown of an ApplyPayInfo and submits a payment
 * application for the given ids through PayViewModel. Tapping submit shows the loading view and
 * calls applyPay. The result comes back on the view model's applyPay shared flow, which
 * launchAndCollect observes while the view is at least STARTED. On success the dialog shows a
 * toast, dismisses itself and then runs okClickListener.
 */
package cn.selsalia.cargoownerclient.pay

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.DialogApplyPayBinding
import cn.selsalia.cargoownerclient.pay.bean.ApplyPayInfo
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.utils.toDecimal2
import kotlinx.coroutines.launch

class ApplyPayDialog(
    private val ids: List<Int>, private val applyPayInfo: ApplyPayInfo,
    val okClickListener: () -> Unit
) : BaseDialog<DialogApplyPayBinding>() {

    /**
     * viewModels() scopes the view model to this dialog fragment, so it is created on first access
     * and shares the fragment's lifetime.
     */
    private val mViewModel: PayViewModel by viewModels()

    override fun initView(rootView: View) {
        setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)

        binding.apply {
            // Each amount goes through toDecimal2 and gets the yuan unit suffix.
            tvPayMoney.text = applyPayInfo.payMoneyCount.toDecimal2() + "元"
            tvTransportMoney.text = applyPayInfo.freightCount.toDecimal2() + "元"
            tvAppreciationServiceCharge.text =
                applyPayInfo.appreciationServiceChargeCount.toDecimal2() + "元"
            tvPlatformMoney.text = applyPayInfo.serviceChargeCount.toDecimal2() + "元"

            ivClose.setOnClickListener { dismiss() }
            btnSumbit.setOnClickListener{
                loadingView.setVisible()
                mViewModel.applyPay(ids)
            }
        }

        // The collector starts in initView, so it is already observing before the first submit tap
        // can emit a result.
        launchAndCollect()
    }

    private fun launchAndCollect() {
        val result = mViewModel.applyPay
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the view drops below STARTED and
            // resubscribes when it returns. On resubscribing, a shared flow with replay delivers
            // its cached value again.
            result.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // A replayed result takes precedence; it is consumed once and then cleared
                    if (result.replayCache.isNotEmpty()) {
                        // When the cache holds values, the newest cached value is handled instead
                        // of the emitted item it.
                        val cacheResult = result.replayCache.last()
                        binding.loadingView.setGone()
                        cacheResult.handleResult(
                            onSuccess = {
                                showShortToast("申请支付成功")
                                dismiss()
                                okClickListener()
                            },
                        )
                        // Clearing after handling stops a later resubscription from repeating the
                        // toast, dismiss and callback.
                        result.resetReplayCache()
                        return@collect
                    }

                    // This point is reached only when the replay cache is empty.
                    binding.loadingView.setGone()
                    it.handleResult(
                        onSuccess = {
                            showShortToast("申请支付成功")
                            dismiss()
                            okClickListener()
                        },
                    )
                }
        }
    }
}
