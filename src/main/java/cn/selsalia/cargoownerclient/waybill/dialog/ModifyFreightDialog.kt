/*
 * Shows a waybill's current freight breakdown in a centred dialog and lets the user request a new
 * freight with a reason. Edits to the amount field update mNewFreightStr and re-run updateMoney,
 * which previews the recomputed platform fee and total. On confirm, the click handler checks the
 * inputs against the original and paid freight, then builds a WaybillChangeRecord and passes it to
 * the view model. launchAndCollect listens to the view model's result flow; on success it
 * dismisses the dialog and invokes okClickListener.
 */
package cn.selsalia.cargoownerclient.waybill.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.hutool.core.util.NumberUtil
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.DialogModifyFreightBinding
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.bean.Attached
import cn.selsalia.cargoownerclient.waybill.bean.WaybillChangeRecord
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * 修改运费
 */
class ModifyFreightDialog(
    private val waybillInfo: WaybillInfo,
    private val okClickListener:()->Unit
) : BaseDialog<DialogModifyFreightBinding>() {

    /**
     * Amount already paid on the waybill, set in initView from paidFreight (0.0 when null); the
     * confirm check requires a nonzero new freight to exceed it.
     */
    private var mPaidFreight = 0.0
    /**
     * Scoped to this dialog through viewModels, so the flow collected in launchAndCollect belongs
     * to the same instance that createChangeRecord is called on.
     */
    private val mViewModel by viewModels<WayBillViewModel>()

    /**
     * 修改后的运费
     */
    private var mNewFreightStr = ""
    /**
     * Latest reason text; confirm rejects an empty value, and its length drives the character
     * counter.
     */
    private var mReasonStr = ""

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)

        binding.apply {
            tvOriginMoney.text = "¥" + waybillInfo.freight?.toDecimal2()
            tvPlatMoney.text = "¥" + waybillInfo.serviceCharge?.toDecimal2()
            // Unlike the other fields, a missing appreciation charge is shown as 0.00, the same
            // default updateMoney uses when adding it into the new total.
            tvIncrementMoney.text = "¥" + (waybillInfo.appreciationServiceCharge?.toDecimal2() ?: "0.00")
            tvTotalMoney.text = "¥" + waybillInfo.invoiceFreight?.toDecimal2()
            mPaidFreight = waybillInfo.paidFreight ?: 0.0
            tvAlreadyPayMoney.text = "¥" + mPaidFreight.toDecimal2()

        }
        // Collection starts before the listeners are attached, so a result can be handled as soon
        // as a request is sent.
        launchAndCollect()
        setViewListeners()
    }

    private fun setViewListeners() {
        binding.apply {


            ivDialogClose.setOnClickListener {
                dismiss()
            }

            etMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    s.toString().apply {
                        mNewFreightStr = if (isNotEmpty()) {
                            // A lone dot becomes "0.", which BigDecimal can parse if confirm is
                            // tapped; updateMoney skips any value ending in a dot.
                            if (this == ".") {
                                "0."
                            } else {
                                this
                            }
                        } else {
                            ""
                        }
                    }
                   updateMoney()
                }
            })
            etReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    mReasonStr = s.toString()
                    binding.tvInputNum.text = "${mReasonStr.length}/500"
                }
            })


            tvCancel.setOnClickListener {
                dismiss()
            }
            tvOk.doClick {
                // Both fields are required before any amount comparison runs.
                if (mNewFreightStr.isEmpty() || mReasonStr.isEmpty()) {
                    showShortToast("请检查运费或修改原因是否已填")
                } else {

                    // 修改费是否一致
                    if (BigDecimal(waybillInfo.freight.toString())
                            .compareTo(BigDecimal(mNewFreightStr)) == 0
                    ) {
                        showShortToast("修改后的运费与原运费相同，无需申请")
                        return@doClick
                    } else if (
                    // 修改后的运费不能小于等于已支付运费
                        BigDecimal(mNewFreightStr)
                            .compareTo(BigDecimal(mPaidFreight.toString())) <= 0
                        &&
                        // 运费为0时交由下面的判断处理
                        BigDecimal(mNewFreightStr).compareTo(
                            BigDecimal.ZERO
                        ) != 0
                    ) {
                        showShortToast("修改后的运费必须大于已付运费（${mPaidFreight.toDecimal2()}）")
                        return@doClick
                    } else if (
                        //修改后的运费需大于0
                        waybillInfo.status != 235 &&
                        BigDecimal(mNewFreightStr).compareTo(BigDecimal.ZERO) == 0
                    ) {
                        showShortToast("修改后的运费需大于0")
                        return@doClick
                    }


                    // Carries the driver details together with the original and requested freight
                    // for the change record.
                    val attached = Attached(
                        carNumberPlate = waybillInfo.carNumberPlate,
                        driverId = waybillInfo.driverId,
                        driverMobile = waybillInfo.driverMobile,
                        driverName = waybillInfo.driverName,
                        driverUserId = waybillInfo.driverUserId,
                        newFreight = mNewFreightStr.toDouble(),
                        originFreight = waybillInfo.freight )
                    val waybillChangeRecord = WaybillChangeRecord(
                        1,
                        attached,
                        reason = mReasonStr,
                        status = 0,
                        waybillId = waybillInfo.id,
                        type = 0,
                        waybillNumber = waybillInfo.number
                    )
                    // No result is returned here; the outcome arrives through
                    // createWaybillChangeRecord, handled in launchAndCollect.
                    mViewModel.createChangeRecord(waybillChangeRecord)

                }
            }

        }

    }

    private fun launchAndCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.run {
                // flowWithLifecycle suspends collection while the view is below STARTED and
                // restarts it afterwards.
                createWaybillChangeRecord.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                ).collect {
                    // 先处理event
                    if (mViewModel.createWaybillChangeRecord.replayCache.isNotEmpty()) {
                        mViewModel.createWaybillChangeRecord.replayCache.last()
                            .handleResult({
                                showShortToast("申请修改运费成功")
                                dismiss()
                                okClickListener.invoke()
                            })
                        mViewModel.createWaybillChangeRecord.resetReplayCache()
                        return@collect
                    }
                    // The lambda passed to handleResult shows the success toast, dismisses, then
                    // notifies the caller through okClickListener.
                    it.handleResult({
                        showShortToast("申请修改运费成功")
                        dismiss()
                        okClickListener.invoke()
                    })
                }
            }
        }
    }
    /**
     * Empty input clears the preview; a value ending in a dot returns early and leaves the
     * previous preview on screen.
     */
    private fun updateMoney() {
        if (mNewFreightStr.isEmpty()){
            binding.tvPlatMoneyAfter.text = ""
            binding.tvIncrementMoneyAfter.text = ""
            binding.tvTotalMoneyAfter.text = ""
        }else if (mNewFreightStr.endsWith(".")) {
           return
        } else {
            // A missing service rate becomes 0, which makes the platform fee come out as 0.
            var fee = waybillInfo.serviceRate?:0.0
            var decimal = NumberUtil.sub(1, fee)
            // 平台费
            val platRevenue = NumberUtil.sub(NumberUtil.div(mNewFreightStr, decimal.toString(), 2),BigDecimal(mNewFreightStr))
            binding.tvPlatMoneyAfter.text = "¥$platRevenue"
            // 增值服务费
            binding.tvIncrementMoneyAfter.text =  "¥" + (waybillInfo.appreciationServiceCharge?.toDecimal2() ?: "0.00")
            //  总运费
            val total = NumberUtil.add(
                platRevenue,
                BigDecimal(waybillInfo.appreciationServiceCharge?.toDecimal2() ?: "0.00"),
                BigDecimal(mNewFreightStr)
            )
            binding.tvTotalMoneyAfter.text = "¥" + total
        }
    }
}
