/*
 * Collects a partial freight payment for one waybill. It shows the waybill and fee figures,
 * prefills the input with the freight still unpaid, and recomputes the platform figure and total
 * each time the amount changes. calculateMoney stores its results in fields. The confirm button
 * checks the stored input against the unpaid freight before dismissing and handing the input, the
 * platform figure and the total to okClickListener.
 */
package cn.selsalia.cargoownerclient.pay

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import cn.hutool.core.util.NumberUtil
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogSegmentedPayBinding
import cn.selsalia.cargoownerclient.pay.bean.ApplyPayInfo
import cn.selsalia.cargoownerclient.utils.doBigDecimalAfterTextChanged
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo

/**
 * 分段支付弹窗
 *
 */
class SegmentedPayDialog(
    private val waybillInfo: WaybillInfo,
    private val applyPayInfo: ApplyPayInfo,
    private val okClickListener: (inputMoney: String, disMoney: String, paySumMoney: String) -> Unit
) :
    BaseDialog<DialogSegmentedPayBinding>() {

    //待付运费
    private val waitPayMoney = NumberUtil.sub(applyPayInfo.freightCount, applyPayInfo.payFreight)

    /**
     * Mirrors the last text reported by etMoney's watcher; the confirm check reads this field, not
     * the view.
     */
    private var mInputMoney = "" //输入金额

    //平台减免费用
    private var platMoney = ""

    //实际支付总服务费
    private var totalMoney = ""

    override fun initView(rootView: View) {
        setSize(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.CENTER)

        // Listeners are attached before the fields are filled, so the watcher on etMoney is
        // already in place when the amount is prefilled at the end.
        setViewListeners()

        val binding = this.binding

        binding.tvWaybillNumber.text = "运单编号：${waybillInfo.number}"
        binding.tvDriverInfo.text = "${waybillInfo.driverName}/${waybillInfo.driverMobile}"
        binding.tvCarNumber.text = waybillInfo.carNumberPlate

        binding.tvPlatMoney.text = "¥${applyPayInfo.serviceChargeCount.toDecimal2()}"
        binding.tvAppreciationMoney.text = "¥${applyPayInfo.appreciationServiceChargeCount.toDecimal2()}"
        binding.tvBottomAppreciationMoney.text = "¥${getAppreciationMoney().toDecimal2()}"
        binding.tvDriverMoney.text = "¥${applyPayInfo.freightCount.toDecimal2()}"
        binding.tvTotalMoney.text = "¥${applyPayInfo.payMoneyCount.toDecimal2()}"
        binding.tvPaidMoney.text = "¥${applyPayInfo.paidFreight.toDecimal2()}"
        binding.tvWaitPayMoney.text = "¥${applyPayInfo.pendingFreight.toDecimal2()}"
        binding.tvBalance.text = "¥${applyPayInfo.balance.toDecimal2()}"

        // Prefills the whole unpaid freight; for example, freightCount 1000 minus payFreight 200
        // gives 800.
        binding.etMoney.setText(waitPayMoney.toString())
    }

    /**
     * 设置页面点击监听事件
     */
    private fun setViewListeners() {
        val binding = this.binding

        binding.etMoney.doBigDecimalAfterTextChanged { text ->
            mInputMoney = text
            calculateMoney(text)
        }

        //取消按钮
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }

        //确认按钮
        binding.tvOk.doClick {
            // Empty input is refused, and so is any amount above waitPayMoney; an amount exactly
            // equal to it passes.
            if (mInputMoney.isEmpty()) {
                "请输入运费金额".showShortToast()
                return@doClick
            }

            // 输入金额大于待付运费时
            if (NumberUtil.compare(mInputMoney.toDouble(), waitPayMoney) > 0) {
                "支付金额大于运费金额，请重新输入".showShortToast()
                return@doClick
            }

            // Dismisses first, then reports the three strings last computed by calculateMoney.
            dismiss()
            okClickListener.invoke(mInputMoney, platMoney, totalMoney)
        }
    }

    /**
     * 计算费用
     */
    private fun calculateMoney(
        money: String
    ) {
        // 输入金额为空
        if (money.isEmpty()) {
            // Only the shown figures are reset; platMoney and totalMoney keep whatever the
            // previous non-empty input produced.
            binding.tvCalculatePlatMoney.text = "¥0.00"
            binding.tvCalculateTotalMoney.text = "¥0.00"
            return
        }

        // 计算平台减免费用
        val subMoney = NumberUtil.sub(waitPayMoney.toString(), money)
        // Worked example: waitPayMoney 800 and input 500 give subMoney 300, and serviceRate 0.1
        // gives div1 0.9. div2 is 300 / 0.9 rounded to 333.33, and the gap of 33.33 is taken from
        // openingServiceCharge. An openingServiceCharge of 100 therefore gives platMoney 66.67
        // and, with no appreciation charge, totalMoney 566.67.
        val div1 = NumberUtil.sub(1, waybillInfo.serviceRate)
        val div2 = NumberUtil.div(subMoney, div1, 2)
        platMoney = NumberUtil.sub(applyPayInfo.openingServiceCharge, NumberUtil.sub(div2, subMoney)).toString()
        totalMoney = NumberUtil.add(money, platMoney, getAppreciationMoney().toString()).toString()

        binding.tvCalculatePlatMoney.text = "¥${platMoney}"
        binding.tvCalculateTotalMoney.text = "¥${totalMoney}"
    }

    private fun getAppreciationMoney(): Double {
        // The appreciation charge is counted only while nothing has been paid yet; once
        // paidFreight is above zero it drops to 0.
        return if (applyPayInfo.paidFreight > 0) 0.00 else applyPayInfo.appreciationServiceChargeCount
    }
}
