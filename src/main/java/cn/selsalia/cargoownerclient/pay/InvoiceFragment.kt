/*
 * Shows a paged list of waybills that the backend returns for the status code in mInvoiceType, and
 * lets the user apply for an invoice on one waybill, cancel an application, or open a batch
 * application screen. Each user action shows a loading indicator and calls a ViewModel method. The
 * matching collector started in launchAndCollect then hides the indicator and handles the result.
 * Applying is a chain: the enterprise invoice settings are fetched first, then either the batch
 * screen opens, or the waybill's invoice info is fetched, checked and confirmed in a dialog.
 * mWaybillId and isBatchApplyInvoice hold the context of a click until that later flow result
 * arrives.
 */
package cn.selsalia.cargoownerclient.pay

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillListBinding
import cn.selsalia.cargoownerclient.mine.CenterViewModel
import cn.selsalia.cargoownerclient.mine.invoice.EntInvoiceInfo
import cn.selsalia.cargoownerclient.mine.invoice.InvoiceInfoActivity
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import cn.selsalia.cargoownerclient.pay.adapter.PayListAdapter
import cn.selsalia.cargoownerclient.pay.bean.CancelApplyInvoiceBody
import cn.selsalia.cargoownerclient.pay.bean.InvoiceInfo
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import kotlinx.coroutines.launch

class InvoiceFragment : BaseFragment<FragmentWaybillListBinding>(),
    OnItemChildClickListener {
    /**
     * Page number for the next request. It moves forward only after a full page arrives, and
     * resetPage sets it back to 1.
     */
    var mCurrentPage: Int = 1
    var mPageSize: Int = 20

    lateinit var mActivity: InvoiceActivity
    private lateinit var mViewModel: WayBillViewModel
    private lateinit var mPayViewModel: PayViewModel
    private lateinit var mCenterViewModel: CenterViewModel
    var mEnterpriseInfo: EnterpriseInfo? = null
    var mEntInvoiceInfo: EntInvoiceInfo? = null
    /**
     * Status filter sent with every list request. It defaults to 250 when the fragment has no
     * argument, and it also decides whether the batch button shows.
     */
    var mInvoiceType = 250
    /**
     * Waybill of the last tapped item. It stays -1 until a tap, and getInvoiceInfo, cancelPay and
     * the confirm dialog all read it.
     */
    var mWaybillId = -1
    /**
     * Tells the enterprise-settings collector whether to open the batch screen or to continue with
     * the single-waybill flow.
     */
    var isBatchApplyInvoice = false
    /**
     * Created on first use, with this fragment registered as the item child click listener.
     */
    internal val mAdapter: PayListAdapter by lazy {
        PayListAdapter().apply {
            setOnItemChildClickListener(this@InvoiceFragment)
        }
    }

    override fun initView() {
        mActivity = requireActivity() as InvoiceActivity
        // The activity intent must carry this extra, because the non-null cast throws when it is
        // absent.
        mEnterpriseInfo = mActivity.intent.getSerializableExtra("key_ent_prise_info") as EnterpriseInfo
        mInvoiceType = arguments?.getInt(INVOICE_TYPE) ?: 250

        binding.rvWaybillList.adapter = mAdapter
        updateBottomButton()
        mViewModel = getFragmentViewModel(WayBillViewModel::class.java)
        mPayViewModel = getFragmentViewModel(PayViewModel::class.java)
        mCenterViewModel = getFragmentViewModel(CenterViewModel::class.java)
        // Collectors are started before the first loadData, so the first list response has a
        // consumer.
        setViewListeners()
        launchAndCollect()
        loadData()
    }

    private fun setViewListeners() {
        binding.srlRefresh.setOnRefreshListener {
            // Resetting first makes the collector replace the list instead of appending to it.
            resetPage()
            loadData()
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // Uses the mCurrentPage that the collector already advanced after the last full page.
            loadData()
        }

        binding.btnBottom.setOnClickListener {
            isBatchApplyInvoice = true
            getEntInvoiceInfo()
        }
    }

    private fun updateBottomButton() {
        binding.btnBottom.apply {
            // The text is only set here, and the list collector later shows the button only if it
            // has text. So for types other than 250 and 320 the button stays hidden.
            if (mInvoiceType == 250 || mInvoiceType == 320) {
                visibility = View.VISIBLE
                text = "批量申请开票"
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Dispatches on the tapped button's label. For example, "申请开票" clears the batch flag and
     * starts the settings check, while "撤销" asks for confirmation before cancelPay.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as WaybillInfo
        mWaybillId = bean.id
        when((view as Button).text) {
            "申请开票" -> {
                isBatchApplyInvoice = false
                getEntInvoiceInfo()
            }
            "撤销" -> {
                CommonDialog("提示", "您确定要撤销吗？", false, positiveCallback = {
                    cancelPay()
                }).show(childFragmentManager)
            }
        }
    }

    fun resetPage() {
        // Clearing no-more-data turns load-more back on after an earlier last page.
        mCurrentPage = 1
        binding.srlRefresh.setNoMoreData(false)
    }

    fun loadData() {
        mActivity.showLoading()
        mViewModel.getWaybillPage(
            pageNo = mCurrentPage,
            pageSize = mPageSize,
            content = "", // 排序字段名称
            queryView = "invoiceWaybill",
            status = mInvoiceType
        )
    }

    internal fun getInvoiceInfo() {
        mActivity.showLoading()
        mPayViewModel.getInvoiceInfo(listOf(mWaybillId))
    }

    private fun getEntInvoiceInfo(){
        mActivity.showLoading()
        mCenterViewModel.getEntInvoice()
    }

    private fun cancelPay() {
        mActivity.showLoading()
        mPayViewModel.cancelApplyInvoice(CancelApplyInvoiceBody(mWaybillId))
    }

    // 注册页面返回监听
    val mLauncher: ActivityResultLauncher<Intent> =
        registerActivityResult(this) {
            // A RESULT_OK from the batch screen reloads the list from page 1.
            if (it.resultCode == Activity.RESULT_OK) {
                resetPage()
                loadData()
            }
        }

    /**
     * All four collectors follow the same pattern: prefer the newest replay-cache entry, hide
     * loading, handle the result, then clear the replay cache. Without the reset, a collector
     * restarted by flowWithLifecycle on returning to STARTED would handle the same result again,
     * for example reopening a dialog.
     */
    private fun launchAndCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.waybillListResponse.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { value ->
                // 缓存中有结果时取最新一条，处理后清空缓存
                val replayCache = mViewModel.waybillListResponse.replayCache
                val apiResult = if (replayCache.isNotEmpty()) replayCache.last() else value
                mActivity.hideLoading()

                // Finishes whichever indicator the request was started from, refresh or load-more.
                when (binding.srlRefresh.state) {
                    RefreshState.Refreshing -> {
                        binding.srlRefresh.finishRefresh()
                    }
                    RefreshState.Loading -> {
                        binding.srlRefresh.finishLoadMore()
                    }
                    else -> {}
                }

                apiResult.handleResult({

                    val result = apiResult.data?.list ?: emptyList()
                    // An empty first page shows the empty view and stops load-more. An empty later
                    // page goes to the else branch, where 0 < mPageSize also stops load-more.
                    if (result.isEmpty() && mCurrentPage == 1) {
                        /* 当前数据为空 */
                        binding.srlRefresh.setNoMoreData(true)
                        binding.btnBottom.setGone()
                        mAdapter.showEmptyView(requireContext(), "暂无相关运单", 12f)
                    } else {
                        binding.btnBottom.setVisible(binding.btnBottom.text.isNotEmpty())

                        val list = arrayListOf<WaybillInfo>()
                        // On later pages, the new items are appended to those already shown. For
                        // example, 20 shown plus 20 new makes 40.
                        if(mCurrentPage > 1) {
                            list.addAll(mAdapter.data)
                        }
                        list.addAll(result)
                        /* 当前数据小于最大条数 */
                        if (result.size < mPageSize) {
                            binding.srlRefresh.setNoMoreData(true)
                        } else {
                            mCurrentPage += 1
                        }
                        // Both display flags are re-read from the default MMKV store on every
                        // load.
                        mAdapter.isDisplayState = MMKV.defaultMMKV().decodeBool("key_is_display_state")
                        mAdapter.isShowCaptain = MMKV.defaultMMKV().decodeBool("key_is_show_captain")
                        mAdapter.setList(list)
                    }
                })
                if (replayCache.isNotEmpty()) {
                    mViewModel.waybillListResponse.resetReplayCache()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mPayViewModel.invoiceInfo.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { value ->
                val replayCache = mPayViewModel.invoiceInfo.replayCache
                val apiResult = if (replayCache.isNotEmpty()) replayCache.last() else value
                mActivity.hideLoading()
                // checkInvoiceInfo returns false for null data because every field then counts as
                // missing, so the data!! below is reached only with non-null data. Confirming in
                // the dialog reloads from page 1.
                apiResult.handleResult({
                    // 验证开票信息
                    if(checkInvoiceInfo(apiResult.data)) {
                        // 确认开票弹窗
                        ConfirmInvoiceDialog(listOf(mWaybillId), apiResult.data!!) {
                            resetPage()
                            loadData()
                        }.show(childFragmentManager)
                    }
                })
                if (replayCache.isNotEmpty()) {
                    mPayViewModel.invoiceInfo.resetReplayCache()
                }
            }
        }

        // 撤销开票
        viewLifecycleOwner.lifecycleScope.launch {
            mPayViewModel.cancelInvoiceApply.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { value ->
                val replayCache = mPayViewModel.cancelInvoiceApply.replayCache
                val apiResult = if (replayCache.isNotEmpty()) replayCache.last() else value
                mActivity.hideLoading()
                // A successful cancellation reloads the list from page 1.
                apiResult.handleResult({
                    resetPage()
                    loadData()
                })
                if (replayCache.isNotEmpty()) {
                    mPayViewModel.cancelInvoiceApply.resetReplayCache()
                }
            }
        }

        // 企业发票设置
        viewLifecycleOwner.lifecycleScope.launch {
            mCenterViewModel.entInvoiceInfoFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { value ->
                val replayCache = mCenterViewModel.entInvoiceInfoFlow.replayCache
                val apiResult = if (replayCache.isNotEmpty()) replayCache.last() else value
                mActivity.hideLoading()
                apiResult.handleResult({
                    // With no enterprise invoice settings, the user is offered the settings screen
                    // and the application stops here.
                    if(apiResult.data == null) {
                        CommonDialog(
                            "提示",
                            "请您设置开票信息后再进行发票申请！",
                            positiveBtnText = "立即设置",
                            positiveCallback = {
                                val intent = Intent(requireContext(), InvoiceInfoActivity::class.java)
                                intent.putExtra("key_ent_prise_info", mEnterpriseInfo)
                                startActivity(intent)
                            }
                        ).show(childFragmentManager)
                    } else {
                        // Kept so checkInvoiceInfo can pass it to the settings screen.
                        mEntInvoiceInfo = apiResult.data
                        if (isBatchApplyInvoice) {
                            // The flag is cleared before launching, so a later single apply is not
                            // taken as a batch. The launcher's RESULT_OK triggers a reload.
                            isBatchApplyInvoice = false
                            val intent = Intent(requireContext(), BatchApplyInvoiceActivity::class.java)
                            intent.putExtra(INVOICE_TYPE, mInvoiceType)
                            intent.putExtra("key_ent_prise_info", mEnterpriseInfo)
                            intent.putExtra("key_ent_invoice_info", mEntInvoiceInfo)
                            mLauncher.launch(intent)
                        } else {
                            // Single path: fetches invoice info for mWaybillId, and its collector
                            // runs the check and the confirm dialog.
                            getInvoiceInfo()
                        }
                    }
                })
                if (replayCache.isNotEmpty()) {
                    mCenterViewModel.entInvoiceInfoFlow.resetReplayCache()
                }
            }
        }
    }

    /**
     * Marks each of five required fields as present or missing, in insertion order, because
     * mutableMapOf keeps key order. It joins the labels of the missing ones with "、". For example,
     * an empty bank account and phone give "对公账户、电话" once the trailing separator is removed. If
     * anything is missing, it shows a dialog leading to the settings screen and returns false.
     */
    internal fun checkInvoiceInfo(invoiceInfo: InvoiceInfo?) : Boolean {
        val map = mutableMapOf<String, Boolean>()
        map[INVOICE_BANK_ACCOUNT] = !invoiceInfo?.bankAccount.isNullOrEmpty()
        map[INVOICE_ADDRESS] = !invoiceInfo?.entAdderss.isNullOrEmpty()
        map[INVOICE_MOBILE] = !invoiceInfo?.entElephone.isNullOrEmpty()
        map[INVOICE_BANK] = !invoiceInfo?.bankName.isNullOrEmpty()
        map[INVOICE_BANK_BRANCH] = !invoiceInfo?.bankSubbranch.isNullOrEmpty()
        val builder = StringBuilder()
        map.filter {
            !it.value
        }.forEach {
            builder.append(it.key).append("、")
        }
        // A non-empty builder means at least one field is missing.
        if(builder.toString().isNotEmpty()) {
            JsCommonDialog.Builder().setTitle("提示")
                .setContent("开票信息${builder.toString().removeSuffix("、")}为空，请补充完善后再试")
                .setPositiveButtonText("立即完善")
                .setPositiveCallback {
                    // 开票信息设置页面
                    val intent = Intent(requireContext(), InvoiceInfoActivity::class.java)
                    intent.putExtra("key_ent_prise_info", mEnterpriseInfo)
                    intent.putExtra("key_ent_invoice_info", mEntInvoiceInfo)
                    startActivity(intent)
                }
                .showNegativeButton(true)
                .setNegativeButtonText("取消")
                .setNegativeTextColor(R.color.ui_666666)
                .show(childFragmentManager, this)
            // False stops the caller from opening the confirm dialog.
            return false
        }
        return true
    }

    /**
     * The five labels serve as both map keys and dialog text. INVOICE_TYPE is the key for the
     * fragment argument and for the extra passed to the batch screen.
     */
    companion object {
        const val INVOICE_ADDRESS = "地址"
        const val INVOICE_BANK_ACCOUNT = "对公账户"
        const val INVOICE_MOBILE = "电话"
        const val INVOICE_BANK = "开户行"
        const val INVOICE_BANK_BRANCH = "开户支行"

        const val INVOICE_TYPE = "invoice_type"
    }
}
