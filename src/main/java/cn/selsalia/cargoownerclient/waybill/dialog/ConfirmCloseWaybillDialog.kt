/*
 * Asks the cargo owner to confirm closing a waybill. A risk-agreement checkbox controls this, and
 * it starts checked. Confirming builds a change record from the waybill's driver and vehicle
 * fields and hands it to WayBillViewModel. The result comes back through the view model's
 * createWaybillChangeRecord flow. launchAndCollect observes that flow, and it is what shows a
 * toast and dismisses the dialog on success.
 */
package cn.selsalia.cargoownerclient.waybill.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.DialogConfirmCloseWaybillBinding
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.bean.Attached
import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import kotlinx.coroutines.launch

/**
 * 确认关闭运单
 */
class ConfirmCloseWaybillDialog(private val waybillInfo: WaybillInfo) :
    BaseDialog<DialogConfirmCloseWaybillBinding>() {

    /**
     * Scoped to this dialog by viewModels(), so the request sent on OK and the flow collected in
     * launchAndCollect share one instance.
     */
    private val mViewModel: WayBillViewModel by viewModels()
    /**
     * Toggled by the agreement icon; while false, OK only shows a toast and sends nothing.
     */
    private var isAgree = true

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        // Started in initView, before any click handler exists, so the collector is already
        // running when the first close request completes.
        launchAndCollect()

        binding.ivDialogClose.setOnClickListener { dismiss() }
        // The icon is chosen from the state before the flip: when currently agreed it switches to
        // the unselected image, and then isAgree is inverted.
        binding.ivAgreementSelect.setOnClickListener {
            if (isAgree) {
                binding.ivAgreementSelect.setImageResource(R.drawable.ic_select_normal)
            } else {
                binding.ivAgreementSelect.setImageResource(R.drawable.ic_selected)
            }
            isAgree = !isAgree
        }

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvOk.doClick {
            if (!isAgree) {
                showShortToast("请阅读并同意风险协议")
                return@doClick
            }

            // Driver and plate values are passed by position, so their order must match the
            // Attached constructor.
            val mAttached = Attached(
                waybillInfo.carNumberPlate,
                waybillInfo.driverId,
                waybillInfo.driverMobile,
                waybillInfo.driverName,
                waybillInfo.driverUserId
            )

            val mWaybillChangeRecord =
                WaybillChangeRecord(
                    1,
                    attached = mAttached,
                    type = 1,
                    waybillId = waybillInfo.id,
                    waybillNumber = waybillInfo.number
                )
            // The dialog is not dismissed here; launchAndCollect toasts and dismisses on success.
            mViewModel.createChangeRecord(mWaybillChangeRecord)
        }
    }

    private fun launchAndCollect() {
        val flow = mViewModel.createWaybillChangeRecord
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle drops below STARTED and restarts on return,
            // and a restart can receive elements still held in the replay cache.
            flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Uses the newest cached element rather than the one just emitted; when the
                    // cache is empty, the emitted value is used.
                    val result = if (flow.replayCache.isNotEmpty()) {
                        flow.replayCache.last()
                    } else {
                        it
                    }
                    result.handleResult(
                        onSuccess = {
                            showShortToast("关闭运单成功")
                            dismiss()
                        },
                    )
                    // Clearing the cache after handling stops a restarted collection from
                    // replaying the same success and showing the toast or dismissing twice.
                    flow.resetReplayCache()
                }
        }
    }
}
