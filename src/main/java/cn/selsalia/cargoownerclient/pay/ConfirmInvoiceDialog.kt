/*
 * Shows a full-screen dialog anchored at the bottom with an invoice's buyer, bank, route and
 * amount details, then submits an invoice application for the given ids to a chosen mailing
 * address. initView fills the views first. It then starts collectors on the view model's two
 * flows, wires the listeners, and finally requests the address list. The address result fills
 * mAddressList, which the address picker reads. A successful apply result calls okClickListener
 * and dismisses the dialog. The loading view is shown before each request and hidden when its
 * result is collected.
 */
package cn.selsalia.cargoownerclient.pay

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.getDictLabel
import cn.selsalia.cargoownerclient.databinding.DialogConfirmInvoiceBinding
import cn.selsalia.cargoownerclient.pay.bean.ApplyInvoiceBody
import cn.selsalia.cargoownerclient.pay.bean.InvoiceAddress
import cn.selsalia.cargoownerclient.pay.bean.InvoiceInfo
import cn.selsalia.cargoownerclient.utils.addColorSpanBuilder
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.utils.toDecimal2
import cn.selsalia.cargoownerclient.view.dialog.SelectDialog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * 确认开票
 */
class ConfirmInvoiceDialog(
    private val ids: List<Int>,
    private val invoiceInfo: InvoiceInfo,
    val okClickListener: () -> Unit
) :
    BaseDialog<DialogConfirmInvoiceBinding>() {

    /**
     * Obtained through viewModels() on this dialog, so both result flows belong to this dialog
     * instance.
     */
    private val mViewModel: PayViewModel by viewModels()
    private val mCommonViewModel: CommonViewModel by viewModels()

    /**
     * Stays null until an address result is handled as a success, and while it is null, tapping
     * the mail address item does nothing.
     */
    var mAddressList: List<InvoiceAddress>? = null
    /**
     * An empty value means no address has been chosen yet, and btnOk refuses to submit until
     * SelectDialog stores a selection here.
     */
    var mInvoiceAddress: String = ""

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setAnimStyle(R.style.anim_push_bottom)
        setGravity(Gravity.BOTTOM)

        binding.apply {
            tvTicketRecipient.text = invoiceInfo.ticketRecipient
            tvUniformCreditCode.text = invoiceInfo.uniformCreditCode
            // Address and phone are shown on separate lines.
            tvAddressMobile.text = invoiceInfo.entAdderss + "\n" + invoiceInfo.entElephone
            // Bank name and account are joined with no separator.
            tvBankAccount.text = invoiceInfo.bankName + invoiceInfo.bankAccount
            // Turns the stored car type into a display label using the common view model's truck
            // type list.
            val carType = getDictLabel(invoiceInfo.carType, mCommonViewModel.trunkTypeList)
            tvRemark.text = "起运地-到达地：${invoiceInfo.consignorAddress}-${invoiceInfo.consigneeAddress}\n" +
                    "车种车号：${carType} ${invoiceInfo.carNumberPlate}\n" +
                    "运输货物：${invoiceInfo.goodsName}"
            //运费金额
            tvTransportMoney.text = toDecimal2(invoiceInfo.actualAmount) + "元"
            //增值服务费
            tvAppreciationServiceCharge.text = toDecimal2(invoiceInfo.appreciationAmount) + "元"
            //平台服务费
            tvPlatformMoney.text = toDecimal2(invoiceInfo.platformAmount) + "元"
            //开票金额：
            tvInvoiceMoney.text =
                addColorSpanBuilder("开票金额：%s元", R.color.colorPrimary, toDecimal2(invoiceInfo.invoiceAmount))
        }

        //绑定
        launchAndCollect()

        //设置点击
        setViewListeners()

        //获取邮寄地址
        loadInvoiceAddress()
    }

    private fun loadInvoiceAddress() {
        // The loading view shown here is hidden by the invoiceAddressList collector once a result
        // arrives.
        showLoading(true)
        mViewModel.getInvoiceAddress()
    }

    private fun setViewListeners() {
        val binding = this@ConfirmInvoiceDialog.binding

        //备注
        var remark = ""
        // remark is a local captured by this listener and by the btnOk handler, so each submit
        // sends the latest text typed.
        binding.etRemark.doAfterTextChanged {
            remark = it.toString()
        }

        //点击邮寄地址
        binding.itemMailAddress.setSelectListener {
            mAddressList?.let { addressList ->
                val addressTextList = addressList.map {
                    // Joins province, city, area and detail with no separators; the picked string
                    // is sent as the invoice address as it is.
                    it.provinceName + it.cityName + it.areaName + it.address
                }
                // A loaded but empty list produces a toast instead of an empty picker.
                if (addressTextList.isEmpty()) {
                    showShortToast("暂无邮寄地址，请去电脑端新增邮寄地址")
                    return@setSelectListener
                }
                val dialog = SelectDialog(addressTextList, Gravity.START or Gravity.CENTER_VERTICAL) {
                    mInvoiceAddress = it
                }
                dialog.show(childFragmentManager)
            }
        }

        //关闭
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        //取消
        binding.btnCancel.setOnClickListener {
            dismiss()
        }


        //发送申请开票
        binding.btnOk.doClick {
            // Blocks submission until an address has been picked.
            if (mInvoiceAddress.isEmpty()) {
                showShortToast("请选择邮寄地址")
                return@doClick
            }
            showLoading(true)
            // Loading is hidden again by the applyInvoice collector.
            mViewModel.applyInvoice(ApplyInvoiceBody(mInvoiceAddress, remark, ids))
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun launchAndCollect() {
        mViewModel.apply {
            //申请开票
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts when the
                // view returns to that state.
                applyInvoice.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        // 缓存中有结果时处理最新的一条并清空缓存
                        if (applyInvoice.replayCache.isNotEmpty()) {
                            // When the replay cache holds values, the newest cached value is
                            // handled instead of the emitted one, and the cache is then cleared so
                            // the same result is not handled again when collection restarts.
                            val result = applyInvoice.replayCache.last()
                            showLoading(false)
                            // On success okClickListener runs before dismiss, so the caller is
                            // notified while the dialog still exists.
                            handleResult(result, {
                                okClickListener()
                                dismiss()
                            })
                            applyInvoice.resetReplayCache()
                        } else {
                            showLoading(false)
                            handleResult(it, {
                                okClickListener()
                                dismiss()
                            })
                        }
                    }
            }

            //获取邮寄地址
            viewLifecycleOwner.lifecycleScope.launch {
                // Follows the same replay-cache handling as the applyInvoice collector above.
                invoiceAddressList.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        // 缓存中有结果时处理最新的一条并清空缓存
                        if (invoiceAddressList.replayCache.isNotEmpty()) {
                            val result = invoiceAddressList.replayCache.last()
                            showLoading(false)
                            handleResult(result, {
                                // If the result carries no data, mAddressList stays null and the
                                // picker remains inert.
                                mAddressList = result.data
                            })
                            invoiceAddressList.resetReplayCache()
                        } else {
                            showLoading(false)
                            handleResult(it, {
                                mAddressList = it.data
                            })
                        }
                    }
            }
        }
    }

    /**
     * Used by both requests and both collectors to show or hide the loading view.
     */
    fun showLoading(show: Boolean) {
        binding.loadingView.setVisible(show)
    }


}
