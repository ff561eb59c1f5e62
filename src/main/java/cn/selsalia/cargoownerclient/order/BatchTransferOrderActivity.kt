/*
 * Shows a paged list of orders from WayBillViewModel that the user can multi-select, and then
 * sends the selection on to OrderActivity to fill in details for all of them at once. Loads are
 * started by initView, onNewIntent, pull-to-refresh, load-more and the return from OrderActivity,
 * and their results come back through the orderList collector, which either replaces or appends
 * rows. The next button checks the selection and asks SendGoodsViewModel to validate it. A
 * successful waybillValidInfo result then opens OrderActivity through mLauncher, passing
 * mSelectOrderList.
 */
package cn.selsalia.cargoownerclient.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityBatchTransferOrderBinding
import cn.selsalia.cargoownerclient.order.adapter.ExOrderListAdapter
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo
import cn.selsalia.cargoownerclient.utils.avoidFlashing
import cn.selsalia.cargoownerclient.utils.doClick
import cn.selsalia.cargoownerclient.utils.launchAndCollectIn
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.utils.showShortToast
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * @Description: 批量完善信息
 */
class BatchTransferOrderActivity: BaseActivity<ActivityBatchTransferOrderBinding>(),
    OnItemChildClickListener {

    /**
     * 企业信息
     */
    private var enterpriseInfo: EnterpriseInfo? = null

    /**
     * ViewModel
     */
    private val mViewModel: WayBillViewModel by viewModels()

    /**
     * ViewModel
     */
    private val mSendViewModel: SendGoodsViewModel by viewModels()

    /**
     * OrderActivityResult注册启动器
     */
    private val mLauncher = registerActivityResult {
        // Only a RESULT_OK return reloads from page 1, which also empties the selection. RESULT_OK
        // is passed on to this screen's caller as well.
        if (it.resultCode == RESULT_OK) {
            mCurrentPage = 1
            loadData()
            setResult(RESULT_OK)
        }
    }

    /**
     * Holds the selected rows in the order they were tapped. Element 0 is the reference for the
     * city check, and the whole list is sent to OrderActivity.
     */
    private var mSelectOrderList = ArrayList<OrderInfo>()

    /**
     * 当前页码
     */
    var mCurrentPage = 1

    /**
     * 页容量
     */
    var mPageSize = 20

    /**
     * 订单列表Adapter
     */
    private val mAdapter: ExOrderListAdapter by lazy {
        // Item-child clicks are routed to this activity's onItemChildClick, which toggles
        // selection.
        val adapter = ExOrderListAdapter()
        adapter.setOnItemChildClickListener(this)
        adapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read once here and forwarded unchanged to OrderActivity; it is null when the extra is
        // absent or has another type.
        enterpriseInfo = intent.getSerializableExtra("key_ent_prise_info") as? EnterpriseInfo
        binding.run {
            this.titleView.setTitleName("选择订单")
            this.rvBatchApply.adapter = mAdapter
            mAdapter.showSelect = true
            this.rvBatchApply.avoidFlashing()
            this.btnNext.text = "完善信息"
        }
        // Listeners and collectors are attached before the first loadData, so its result is
        // handled and the refresh spinner can be finished.
        setViewListeners()
        launchAndCollect()
        loadData()
    }

    /**
     * A new intent delivered to this instance restarts from page 1 instead of keeping the old
     * list.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mCurrentPage = 1
        loadData()
    }


    private fun setViewListeners() {
        binding.run {
            this.titleView.setTitleBackListener {
                onBackPressed()
            }
            this.srlRefresh.setOnRefreshListener {
                mCurrentPage = 1
                loadData()
            }
            // Load-more does not change mCurrentPage here; the collector already advanced it after
            // the last full page.
            this.srlRefresh.setOnLoadMoreListener {
                loadData()
            }
            this.btnNext.doClick {
                // This empty check has to come first, because checkOrderAddress reads element 0
                // without a guard.
                if (mSelectOrderList.isEmpty()) {
                    showShortToast("请选择订单")
                    return@doClick
                }
                if (!checkOrderAddress()) {
                    showShortToast("批量完善信息需地址在同一市区内，订单中存在不同地区的订单，请重新选择")
                    return@doClick
                }
                if (!checkOrderInsure()) {
                    showShortToast("订单中存在已投保订单与需投保订单，请重新选择")
                    return@doClick
                }
                //校验下单
                mSendViewModel.waybillBuildValidate()
            }
        }
    }


    /**
     * Every selected order must match the first one's consignor city and its consignee city. For
     * example, with orders A→B, A→B and A→C, the third differs in consignee city, so the result is
     * false.
     */
    private fun checkOrderAddress():Boolean{
        val consignorCity = mSelectOrderList[0].consignorCity
        val consigneeCity = mSelectOrderList[0].consigneeCity
        for (mOrderInfo in mSelectOrderList) {
            if(consignorCity != mOrderInfo.consignorCity||consigneeCity != mOrderInfo.consigneeCity){
                return false
            }
        }
        return true
    }

    /**
     * 选择的订单中需投保的订单须全部是或全部不是
     * @return true 可以下一步
     */
    private fun checkOrderInsure():Boolean{
        // An order counts as needing insurance only when appreciationService is true and
        // insureType is 0.
        val shouldInsureList = mSelectOrderList.filter { selectOrderInfo ->
            var should = false
            if (selectOrderInfo.appreciationService) {
                if (selectOrderInfo.insureType == 0) {
                    should = true
                }
            }
            should
        }
        // A mixed selection is rejected. For example, with 3 selected and 1 needing insurance, the
        // size is 1, which is neither 0 nor 3, so the result is false.
        return shouldInsureList.isEmpty() || shouldInsureList.size == mSelectOrderList.size
    }

    /**
     * item的Chlid的点击事件
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // The loop touches only the row at the tapped position. It flips isSelect and keeps
            // mSelectOrderList in step, then redraws just that row.
            R.id.iv_select -> adapter.data.forEachIndexed { index, any ->
                if (index == position) {
                    (any as OrderInfo).let {
                        if (it.isSelect) {
                            it.isSelect = false
                            mSelectOrderList.remove(it)
                        } else {
                            it.isSelect = true
                            mSelectOrderList.add(it)
                        }
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }


    private fun loadData() {
        showLoading()
        // A load from page 1 clears the selection list, including refresh and the reload after
        // returning from OrderActivity. Load-more keeps the current selection.
        if (mCurrentPage == 1) {
            mSelectOrderList.clear()
        }
        // Requests page mCurrentPage with mPageSize rows; the remaining arguments are fixed for
        // this screen.
        mViewModel.getOrderPage(
            mCurrentPage,
            mPageSize,
            "",
            31,
            true,
            null,
            false
        )
    }

    private fun launchAndCollect() {
        //订单列表
        mViewModel.orderList.launchAndCollectIn(this) {
            //当回调结果处理时需要上一次粘性事件，传递last
            if (mViewModel.orderList.replayCache.isNotEmpty()) {
                val result = mViewModel.orderList.replayCache.last()
                hideLoading()
                // Stops whichever spinner, refresh or load-more, started this request.
                when (binding.srlRefresh.state) {
                    RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()
                    RefreshState.Loading -> binding.srlRefresh.finishLoadMore()
                    else -> {}
                }
                result.handleResult {
                    val list = arrayListOf<OrderInfo>()
                    val data: List<OrderInfo> = result.data?.list ?: emptyList()
                    // An empty first page shows the empty view and disables load-more. An empty
                    // later page falls through, appends nothing and sets no-more-data.
                    if (data.isEmpty() && mCurrentPage == 1) {
                        binding.srlRefresh.setNoMoreData(true)
                        mAdapter.showEmptyView(this@BatchTransferOrderActivity, "订单列表为空", 12f)
                        return@handleResult
                    }
                    // Later pages are appended to the rows already shown, while page 1 replaces
                    // them.
                    if (mCurrentPage > 1) {
                        list.addAll(mAdapter.data)
                    }
                    list.addAll(data)
                    // A short page ends paging; a full page advances the page for the next
                    // load-more. With a page size of 20, page 1 returns 20 rows and the page
                    // becomes 2. Load-more then returns 7 rows, the list grows to 27, and
                    // no-more-data is set.
                    if (data.size < mPageSize) {
                        binding.srlRefresh.setNoMoreData(true)
                    } else {
                        mCurrentPage++
                    }
                    mAdapter.setList(list)
                }
                mViewModel.orderList.resetReplayCache()
                return@launchAndCollectIn
            }
            //默认结果处理
            it.apply {
                // Same paging rules as the cached branch, applied to the value just emitted.
                hideLoading()
                when (binding.srlRefresh.state) {
                    RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()
                    RefreshState.Loading -> binding.srlRefresh.finishLoadMore()
                    else -> {}
                }
                this.handleResult {
                    val list = arrayListOf<OrderInfo>()
                    val data: List<OrderInfo> = this.data?.list ?: emptyList()
                    if (data.isEmpty() && mCurrentPage == 1) {
                        binding.srlRefresh.setNoMoreData(true)
                        mAdapter.showEmptyView(this@BatchTransferOrderActivity, "订单列表为空", 12f)
                        return@handleResult
                    }
                    if (mCurrentPage > 1) {
                        list.addAll(mAdapter.data)
                    }
                    list.addAll(data)
                    if (data.size < mPageSize) {
                        binding.srlRefresh.setNoMoreData(true)
                    } else {
                        mCurrentPage++
                    }
                    mAdapter.setList(list)
                }
            }
        }
        //校验成功
        mSendViewModel.waybillValidInfo.launchAndCollectIn(this) {
            //当回调结果处理时需要上一次粘性事件，传递last
            if (mSendViewModel.waybillValidInfo.replayCache.isNotEmpty()) {
                val result = mSendViewModel.waybillValidInfo.replayCache.last()
                hideLoading()
                result.handleResult(
                    success = {
                        navigateToOrderActivity(result.data)
                    }
                )
                mSendViewModel.waybillValidInfo.resetReplayCache()
                return@launchAndCollectIn
            }
            //默认结果处理
            it.apply {
                hideLoading()
               // On success, the validation data is forwarded to OrderActivity together with the
               // current selection.
               this.handleResult(
                    success = {
                        navigateToOrderActivity(this.data)
                    }
                )
            }
        }
    }

    /**
     * Both flags default to false, and the only caller here uses the defaults. Transfer type 2 is
     * sent to OrderActivity on every call.
     */
    private fun navigateToOrderActivity(
        validInfo: WaybillValidInfo? = null,
        isModifyOrder: Boolean = false,
        isAgainOrder: Boolean = false
    ) {
        val intent = Intent(this, OrderActivity::class.java).apply {
            putExtra("key_ent_prise_info", enterpriseInfo)
            putExtra("key_order_info_list", mSelectOrderList)
            putExtra("key_waybill_valid_info", validInfo)
            putExtra("key_is_modify_order", isModifyOrder)
            putExtra("key_is_again_order", isAgainOrder)
            putExtra("key_transfer_order_type", 2)
        }
        // The launch goes through mLauncher, so coming back with RESULT_OK triggers the reload
        // from page 1.
        mLauncher.launch(intent)
    }

    override fun onBackPressed() {
        // RESULT_OK is set before finishing on every back press, whether or not anything changed
        // here.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
