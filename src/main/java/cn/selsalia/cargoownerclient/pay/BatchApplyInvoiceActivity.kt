/*
 * Shows waybills that can be invoiced, lets the user tick rows, and turns the ticked ids into an
 * invoice application. initView reads the enterprise extras, wires the adapter and listeners,
 * starts two collectors, then requests the list. The waybill collector fills the adapter or shows
 * an empty view. The submit button asks PayViewModel for invoice info, and its collector checks
 * for missing fields before opening ConfirmInvoiceDialog. mWaybillIdList is shared by row clicks,
 * submit and the dialog, and a confirmed application clears it, reloads the list and makes the
 * page return RESULT_OK.
 */
package cn.selsalia.cargoownerclient.pay

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityBatchApplyPayBinding
import cn.selsalia.cargoownerclient.mine.invoice.EntInvoiceInfo
import cn.selsalia.cargoownerclient.mine.invoice.InvoiceInfoActivity
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import cn.selsalia.cargoownerclient.pay.adapter.BatchApplyPayListAdapter
import cn.selsalia.cargoownerclient.pay.bean.InvoiceInfo
import cn.selsalia.cargoownerclient.utils.avoidFlashing
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 批量开票申领
 */
class BatchApplyInvoiceActivity : BaseActivity<ActivityBatchApplyPayBinding>(),
    OnItemChildClickListener {
    /**
     * Ids of ticked waybills in click order; onItemChildClick changes it, submit sends it, and the
     * confirm dialog receives it.
     */
    val mWaybillIdList = mutableListOf<Int>()
    private var mEnterpriseInfo: EnterpriseInfo? = null//企业信息
    private var mEntInvoiceInfo: EntInvoiceInfo? = null//企业开票信息
    /**
     * Set only after an application is confirmed; finishPage then reports RESULT_OK to the caller.
     */
    var isRefreshInvoiceFragment = false
    private val mWaybillViewModel by viewModels<WayBillViewModel>()
    private val mPayViewModel by viewModels<PayViewModel>()
    /**
     * Sent with the waybill query; initView overwrites it from the INVOICE_TYPE extra, with the
     * same value as the default.
     */
    private var mInvoiceType = 250
    private val mAdapter by lazy {
        BatchApplyPayListAdapter().apply { setOnItemChildClickListener(this@BatchApplyInvoiceActivity) }
    }

    /**
     * The enterprise extras are kept as received because checkInvoiceInfo forwards both unchanged
     * to InvoiceInfoActivity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mEnterpriseInfo =
            intent.getSerializableExtra("key_ent_prise_info") as EnterpriseInfo
        mEntInvoiceInfo =
            intent.getSerializableExtra("key_ent_invoice_info") as EntInvoiceInfo
        mInvoiceType = intent.getIntExtra(INVOICE_TYPE, 250)
        binding.titleView.setTitleName("开票申请")
        binding.rvBatchApply.adapter = mAdapter
        binding.rvBatchApply.avoidFlashing()
        binding.btnNext.text = "提交开票申请"
        setViewListeners()
        launchAndCollect()
        loadData()
    }

    private fun setViewListeners() {
        binding.titleView.setTitleBackListener { finishPage() }
        // Submit needs at least one ticked waybill; the loading indicator shown here is hidden by
        // the invoiceInfo collector when the result arrives.
        binding.btnNext.doClick {
            if (mWaybillIdList.isEmpty()) {
                showShortToast("请选择要开票的运单号")
                return@doClick
            }
            showLoading()
            mPayViewModel.getInvoiceInfo(mWaybillIdList)
        }
    }

    /**
     * Toggles the tapped row, changing the item's isSelect flag and its id in mWaybillIdList
     * together so the id list mirrors the ticked rows; tapping one row twice adds and then removes
     * its id.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data.forEachIndexed { index, item ->
            if (index == position) {
                val waybillInfo = item as WaybillInfo
                if (waybillInfo.isSelect) {
                    waybillInfo.isSelect = false
                    mWaybillIdList.remove(waybillInfo.id)
                } else {
                    waybillInfo.isSelect = true
                    mWaybillIdList.add(waybillInfo.id)
                }
                adapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Only page 1, with up to 100 rows, is ever requested here, marked "invoiceWaybill" and
     * filtered by mInvoiceType.
     */
    internal fun loadData() {
        showLoading()
        mWaybillViewModel.getWaybillPage(
            1,
            100,
            "",
            "invoiceWaybill",
            mInvoiceType
        )
    }

    private fun launchAndCollect() {
        // Both collectors follow the same pattern: if the flow's replay cache holds a value, the
        // latest one is handled and the cache is cleared, so the same response is not handled
        // again when collection restarts after the screen is started again.
        val ensureReceiveStateFlow = mWaybillViewModel.waybillListResponse
        lifecycleScope.launch {
            // 仅在STARTED及以上状态时收集
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ensureReceiveStateFlow.collect {
                    if (ensureReceiveStateFlow.replayCache.isNotEmpty()) {
                        ensureReceiveStateFlow.replayCache.last().run {
                            hideLoading()
                            handleResult(this) {
                                // Null data and an empty list both show the empty view, replacing
                                // rows from an earlier load.
                                val list = data?.list
                                if (list.isNullOrEmpty()) {
                                    mAdapter.showEmptyView(this@BatchApplyInvoiceActivity, "开票列表为空")
                                } else {
                                    mAdapter.setList(list)
                                }
                            }
                        }
                        ensureReceiveStateFlow.resetReplayCache()
                        return@collect
                    }
                    // With no cached value, the emitted response is handled the same way.
                    it.run {
                        hideLoading()
                        handleResult(this) {
                            val list = data?.list
                            if (list.isNullOrEmpty()) {

                                mAdapter.showEmptyView(this@BatchApplyInvoiceActivity, "开票列表为空")
                            } else {
                                mAdapter.setList(list)
                            }
                        }
                    }
                }
            }
        }
        // Each successful invoice-info result goes to showInvoiceResult, and the loading indicator
        // is hidden either way.
        val invoiceInfo = mPayViewModel.invoiceInfo
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                invoiceInfo.collect {
                    if (invoiceInfo.replayCache.isNotEmpty()) {
                        invoiceInfo.replayCache.last().run {
                            hideLoading()
                            handleResult(this) {
                                showInvoiceResult(this)
                            }
                        }
                        invoiceInfo.resetReplayCache()
                        return@collect
                    }
                    it.run {
                        hideLoading()
                        handleResult(this) {
                            showInvoiceResult(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * The confirm dialog opens only when checkInvoiceInfo finds every required field present;
     * otherwise that method has already shown its own prompt.
     */
    private fun showInvoiceResult(it: ApiResult<InvoiceInfo>) {
        if (checkInvoiceInfo(it.data)) {
            ConfirmInvoiceDialog(
                mWaybillIdList,
                it.data!!,
                {
                    isRefreshInvoiceFragment = true
                    // Cleared before the reload so no id from the submitted batch is still sent on
                    // the next submit.
                    mWaybillIdList.clear()
                    loadData()
                }).show(supportFragmentManager)
        }
    }

    /**
     * Maps each field label to whether its value is present; a null invoiceInfo makes all five
     * count as missing. Missing labels are joined with "、" and the trailing one is removed, so a
     * missing address and phone gives "地址、电话". The method returns false and shows the prompt
     * whenever any field is missing.
     */
    internal fun checkInvoiceInfo(invoiceInfo: InvoiceInfo?): Boolean {
        val map = mutableMapOf(
            INVOICE_BANK_ACCOUNT to !invoiceInfo?.bankAccount.isNullOrEmpty(),
            INVOICE_ADDRESS to !invoiceInfo?.entAdderss.isNullOrEmpty(),
            INVOICE_MOBILE to !invoiceInfo?.entElephone.isNullOrEmpty(),
            INVOICE_BANK to !invoiceInfo?.bankName.isNullOrEmpty(),
            INVOICE_BANK_BRANCH to !invoiceInfo?.bankSubbranch.isNullOrEmpty(),
        )
        val sb = StringBuilder()
        // mutableMapOf keeps insertion order, so labels appear in the order they are declared
        // above.
        map.filter { !it.value }.forEach {
            sb.append(it.key).append("、")
        }
        if (sb.isNotEmpty()) {
            JsCommonDialog.Builder()
                .setTitle("提示")
                .setContent("开票信息${sb.toString().removeSuffix("、")}为空，请补充完善后再试")
                .setPositiveButtonText("立即完善")
                .setPositiveCallback {
                    // Opens the invoice info screen with the same extras this page received, so
                    // the user can fill in the missing fields.
                    val intent = Intent(this, InvoiceInfoActivity::class.java)
                    intent.putExtra("key_ent_prise_info", mEnterpriseInfo)
                    intent.putExtra("key_ent_invoice_info", mEntInvoiceInfo)
                    startActivity(intent)
                }
                .showNegativeButton(true)
                .setNegativeButtonText("取消")
                .setNegativeTextColor(R.color.ui_666666)
                .show(supportFragmentManager, this)
            return false
        }
        return true
    }

    /**
     * The system back button and the title back button both go through finishPage, so the result
     * code is set the same way for both.
     */
    override fun onBackPressed() {
        finishPage()
    }

    private fun finishPage() {
        if (isRefreshInvoiceFragment) {
            setResult(RESULT_OK)
        }
        finish()
    }

    companion object {
        /**
         * The remaining constants are the labels shown in the missing-field prompt.
         */
        const val INVOICE_TYPE = "invoice_type"
        const val INVOICE_BANK_ACCOUNT = "对公账户"
        const val INVOICE_ADDRESS = "地址"
        const val INVOICE_MOBILE = "电话"
        const val INVOICE_BANK = "开户行"
        const val INVOICE_BANK_BRANCH = "开户支行"
    }
}
