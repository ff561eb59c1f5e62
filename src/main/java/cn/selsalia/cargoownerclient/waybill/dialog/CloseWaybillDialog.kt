/*
 * Collects a reason for closing or rejecting the close of a waybill, with a live character counter
 * and an optional continue-order switch. In apply mode, confirming builds a change record from the
 * waybill's driver and vehicle data and submits it through the view model. launchAndCollect starts
 * listening to the view model's result flow before any submission can happen. Each collected
 * result clears the loading flag; on success it shows a toast, dismisses the dialog and notifies
 * the caller. The isLoading flag is shared between the click handler and the collector to block
 * repeat submissions.
 */
package cn.selsalia.cargoownerclient.waybill.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.DialogCloseWaybillBinding
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.bean.Attached
import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import kotlinx.coroutines.launch

/**
 * 输入关闭运单信息
 */
class CloseWaybillDialog(
    private val isApply: Boolean = true,
    private val waybillInfo: WaybillInfo,
    private val okClickListener: (() -> Unit)? = null
) : BaseDialog<DialogCloseWaybillBinding>() {

    /**
     * 继续下单
     */
    private var continueOrder = false

    /**
     * Updated on every edit, so the OK handler reads the current text without querying the
     * EditText.
     */
    private var mReasonText = ""

    /**
     * Set just before a request and reset by the collector on any result, so the OK button ignores
     * taps while a request is in flight.
     */
    var isLoading = false

    /**
     * The view model is scoped to this dialog fragment, so its result flow belongs to this dialog
     * instance.
     */
    private val mViewModel: WayBillViewModel by viewModels()

    override fun initView(rootView: View) {
        setSize(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        // Collection starts before the OK listener is installed, so a result is never emitted
        // before a collector exists.
        launchAndCollect()
        binding.run {
            if (isApply) {
                tvDialogTitle.text = "申请关闭运单"
                tvReason.setTextStr("关闭原因")
                etReason.hint = "请输入关闭原因"
            } else {
                tvDialogTitle.text = "拒绝关闭运单"
                tvReason.setTextStr("拒绝原因")
                etReason.hint = "请输入拒绝原因"
            }
            etReason.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mReasonText = s.toString()
                    // The counter shows the raw length, for example "abc" becomes "3/500"; the 500
                    // is only displayed here, not enforced.
                    tvInputNum.text = "${mReasonText.length}/500"
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            ivDialogClose.setOnClickListener { dismiss() }
            tvCancel.setOnClickListener {
                dismiss()
            }
            // Uses the same status threshold of 120 as the agree dialog.
            tvContinue.setVisible(waybillInfo.status < 120)
            switchContinue.setVisible(waybillInfo.status < 120)
            switchContinue.setOnCheckedChangeListener { _, isChecked ->
                continueOrder = isChecked
            }
            tvOk.doClick {
                if (isLoading) return@doClick
                // Only an empty string is rejected; a reason made of spaces passes this check.
                if (mReasonText.isEmpty()) {
                    showShortToast("请输入关闭运单的原因")
                    return@doClick
                }
                if (isApply) {
                    isLoading = true
                    // Driver and vehicle fields are copied from the waybill, and continueOrder
                    // stays false when the switch is hidden.
                    mViewModel.createChangeRecord(
                        WaybillChangeRecord(
                            applicantMark = 1,
                            type = 1,
                            attached = Attached(
                                carNumberPlate = waybillInfo.carNumberPlate,
                                driverId = waybillInfo.driverId,
                                driverMobile = waybillInfo.driverMobile,
                                driverName = waybillInfo.driverName,
                                driverUserId = waybillInfo.driverUserId
                            ),
                            reason = mReasonText,
                            status = 1,
                            waybillId = waybillInfo.id,
                            waybillNumber = waybillInfo.number,
                            continueOrder = continueOrder
                        )
                    )
                }
            }
        }
    }

    private fun launchAndCollect() {
        val flow = mViewModel.createWaybillChangeRecord
        // Shared by both collector branches, so a success from either path dismisses the dialog
        // and fires the callback.
        val onSuccess: () -> Unit = {
            showShortToast("申请关闭运单成功")
            dismiss()
            okClickListener?.invoke()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and restarts on return, which
            // can re-deliver values replayed by the flow.
            flow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // A replayed result takes precedence and is consumed once handled
                    if (flow.replayCache.isNotEmpty()) {
                        // The newest cached value is used, which may be more recent than the
                        // emitted item.
                        val result = flow.replayCache.last()
                        isLoading = false
                        result.handleResult(onSuccess)
                        // Clearing the cache stops a restarted collection from handling the same
                        // result again, so a finished request does not dismiss or notify twice.
                        flow.resetReplayCache()
                    } else {
                        // With nothing cached, the emitted value itself is handled.
                        isLoading = false
                        it.handleResult(onSuccess)
                    }
                }
        }
    }
}
