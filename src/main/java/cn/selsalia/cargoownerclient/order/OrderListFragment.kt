/*
 * Shows a paged, pull-to-refresh list of orders inside MyOrderActivity, filtered by an order type
 * from the fragment arguments and by the activity's search text. initView wires the adapter and
 * refresh layout, then launchAndCollect subscribes to flows from two view models. requestData only
 * starts a load; the orderList collector merges the returned page into the adapter and advances
 * mCurrentPage. Row buttons either call view-model actions whose results come back through the
 * same collectors, or open other screens. Each collector prefers the newest replayed value and
 * then clears the replay cache.
 */
package cn.selsalia.cargoownerclient.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillListBinding
import cn.selsalia.cargoownerclient.order.adapter.OrderListAdapter
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 订单列表页面
 */
class OrderListFragment : BaseFragment<FragmentWaybillListBinding>(), OnItemClickListener,
    OnItemChildClickListener {
    // 所在的 activity
    private lateinit var mActivity: MyOrderActivity

    // 订单类型
    private var mOrderType = ORDER_ALL

    // 订单 ViewModel
    private lateinit var mViewModel: WayBillViewModel
    /**
     * Supplies the waybillValidInfo flow that the "again order" button relies on.
     */
    private lateinit var mSendViewModel: SendGoodsViewModel

    // 当前页
    private var mCurrentPage = 1

    // 每页大小
    private var mPageSize = 20

    // 当前点击的 item 信息
    private lateinit var mOrderInfo: OrderInfo

    // 跳转订单详情页面
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerActivityResult(this) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 重置分页 & 刷新数据
                resetPage()
                // Paging is reset before the request so the collector replaces the list instead of
                // appending to it, since it only appends when mCurrentPage is above 1.
                requestData()
            }
        }

    // 跳转派车页面
    private val mSendCarLauncher = registerActivityResult(this) {
        if (it.resultCode == Activity.RESULT_OK) {
            // 重置分页 & 刷新数据
            resetPage()
            // Same reset-then-reload as the detail launcher, run when the dispatch screen returns
            // RESULT_OK.
            requestData()
        }
    }

    // 订单适配器
    private val mAdapter: OrderListAdapter by lazy {
        OrderListAdapter().apply {
            setOnItemClickListener(this@OrderListFragment)
            setOnItemChildClickListener(this@OrderListFragment)
        }
    }

    companion object {
        const val ORDER_TYPE = "order_type"
        /**
         * requestData sends a null type for this value, so it means no type filter; it is also the
         * fallback when there are no arguments.
         */
        const val ORDER_ALL = 1
    }

    override fun initView() {
        // The cast throws if the fragment is hosted by any other activity; loading indicators,
        // enterpriseInfo and searchContent all come from it.
        mActivity = requireActivity() as MyOrderActivity
        mOrderType = arguments?.getInt(ORDER_TYPE) ?: ORDER_ALL
        // 列表页面不需要底部按钮
        binding.btnBottom.setGone()
        // 企业类型为 0 时视为内部企业
        val isInner = mActivity.enterpriseInfo?.entType == 0
        // A null enterpriseInfo gives a null entType, which is not 0, so the adapter treats the
        // enterprise as not inner.
        mAdapter.setIsInner(isInner)

        binding.rvWaybillList.adapter = mAdapter
        // Pull-to-refresh starts again from page 1, while load-more keeps mCurrentPage, which the
        // collector already moved to the next page after a full page.
        binding.srlRefresh.setOnRefreshListener {
            resetPage()
            requestData()
        }
        binding.srlRefresh.setOnLoadMoreListener {
            requestData()
        }

        mSendViewModel = getFragmentViewModel(SendGoodsViewModel::class.java)
        mViewModel = getFragmentViewModel(WayBillViewModel::class.java)
        // Must run after both view models are assigned, because the collectors read their flows.
        launchAndCollect()
    }

    /**
     * 重置分页
     */
    fun resetPage() {
        mCurrentPage = 1
        // Turns load-more back on after a short or empty page had switched it off.
        binding.srlRefresh.setNoMoreData(false)
    }

    override fun requestData() {
        mActivity.showLoading()
        // For example, mOrderType 1 sends null, and any other value is sent as it is.
        val type = if (mOrderType == ORDER_ALL) null else mOrderType
        mViewModel.getOrderPage(
            mCurrentPage,
            mPageSize,
            mActivity.searchContent,
            type
        )
    }

    private fun launchAndCollect() {
        // 系统时间
        val systemDate = mViewModel.systemDate
        systemDate
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { value ->
                // 缓存不为空时优先处理缓存中最新的结果，处理完后清空缓存
                val hasReplay = systemDate.replayCache.isNotEmpty()
                // If several values are waiting in the replay cache, the last one wins over the
                // value being delivered.
                val result = if (hasReplay) systemDate.replayCache.last() else value
                result.handleResult({
                    // Only a successful result updates the adapter; null data becomes an empty
                    // string.
                    mAdapter.setSystemDate(result.data ?: "")
                })
                if (hasReplay) {
                    systemDate.resetReplayCache()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // 成功获取到订单列表
        val orderListFlow = mViewModel.orderList
        orderListFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { value ->
                val hasReplay = orderListFlow.replayCache.isNotEmpty()
                val result = if (hasReplay) orderListFlow.replayCache.last() else value
                mActivity.hideLoading()
                // The spinner that started this request is stopped before the result is checked,
                // so it ends on failure as well as on success.
                when (binding.srlRefresh.state) {
                    RefreshState.Refreshing -> {
                        // 结束刷新
                        binding.srlRefresh.finishRefresh()
                    }

                    RefreshState.Loading -> {
                        // 结束加载
                        binding.srlRefresh.finishLoadMore()
                    }

                    else -> {
                    }
                }
                result.handleResult({
                    val list = ArrayList<OrderInfo>()
                    val orderList = result.data?.list ?: emptyList()
                    // Trace with a page size of 20: page 1 returns 20 items, so mCurrentPage
                    // becomes 2. Page 2 returns 5 items, so the list holds 25, load-more is
                    // disabled, and mCurrentPage stays 2.
                    if (orderList.isEmpty() && mCurrentPage == 1) {
                        // 第一页没有数据，说明订单列表确实是空
                        binding.srlRefresh.setNoMoreData(true)
                        mAdapter.showEmptyView(
                            requireContext(),
                            "订单列表为空",
                            12f
                        )
                    } else {
                        // Existing rows are copied first because setList replaces the adapter's
                        // data rather than adding to it.
                        if (mCurrentPage > 1) {
                            // 不是第一页，先添加之前的数据
                            list.addAll(mAdapter.data)
                        }
                        // 添加当前页数据
                        list.addAll(orderList)

                        // 判断是否有下一页
                        if (orderList.size < mPageSize) {
                            binding.srlRefresh.setNoMoreData(true)
                        } else {
                            // 当前页已满，才会有下一页
                            mCurrentPage++
                        }
                        mAdapter.setList(list)
                    }
                })
                if (hasReplay) {
                    orderListFlow.resetReplayCache()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 关闭订单结果
        val closeOrderResult = mViewModel.closeOrderResult
        closeOrderResult
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { value ->
                val hasReplay = closeOrderResult.replayCache.isNotEmpty()
                val result = if (hasReplay) closeOrderResult.replayCache.last() else value
                mActivity.hideLoading()
                result.handleResult({
                    // 重新请求订单列表
                    resetPage()
                    // After a successful close the list is reloaded from page 1, so the closed
                    // order shows its new state.
                    requestData()
                })
                if (hasReplay) {
                    closeOrderResult.resetReplayCache()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // 下单校验结果
        val waybillValidInfo = mSendViewModel.waybillValidInfo
        // Collection stops when the view drops below STARTED and restarts when it returns,
        // matching the flowWithLifecycle collectors above.
        viewLifecycleOwner.lifecycleScope.launch {
            // This one is collected in the view lifecycle scope, like the other flows.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                waybillValidInfo.collect { value ->
                    val hasReplay = waybillValidInfo.replayCache.isNotEmpty()
                    val result = if (hasReplay) waybillValidInfo.replayCache.last() else value
                    mActivity.hideLoading()
                    result.handleResult({
                        // Relies on mOrderInfo set by the click that started the validation, and
                        // opens the order screen in again-order mode with the validation data.
                        navigateToOrderActivity(result.data, isAgainOrder = true)
                    })
                    if (hasReplay) {
                        waybillValidInfo.resetReplayCache()
                    }
                }
            }
        }
    }

    /**
     * 订单点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info = adapter.getItem(position) as OrderInfo
        val intent = Intent(requireContext(), OrderDetailActivity::class.java)
        // Opened through mLauncher so that a RESULT_OK return reloads the list.
        intent.putExtra("key_order_id", info.id as Serializable?)
        mLauncher.launch(intent)
    }

    /**
     * 订单子控件点击事件
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked order is saved before branching, because navigateToOrderActivity reads the
        // lateinit mOrderInfo later, either directly or when the validation result arrives.
        val info = adapter.data[position] as OrderInfo
        mOrderInfo = info
        when (view.id) {
            R.id.btn_again -> {
                // 再来一单
                waybillBuildValidate()
            }
            R.id.btn_close -> { // 关闭订单
                // Nothing is sent until the user confirms. A null id is sent as -1, and the
                // outcome arrives through the closeOrderResult collector.
                JsCommonDialog.Builder()
                    .setTitle("提示")
                    .setContent("确认要关闭订单吗？")
                    .showNegativeButton(true)
                    .setNegativeTextColor(R.color.ui_323233)
                    .setPositiveButtonText("确认")
                    .setPositiveCallback { mViewModel.closeOrder(info.id ?: -1) }
                    .showOnFragment(this)
            }
            R.id.btn_send_car -> { // 派车
                // Launched through mSendCarLauncher so that a RESULT_OK return reloads the list.
                val intent = Intent(requireContext(), SelectCarActivity::class.java)
                intent.putExtra("key_order_info", info)
                mSendCarLauncher.launch(intent)
            }
            R.id.btn_transport -> { // 运单
                // Started without a launcher, so returning from the transport screen does not
                // refresh the list.
                val intent = Intent(requireContext(), TransportInfoActivity::class.java)
                intent.putExtra("key_order_info", info)
                startActivity(intent)
            }
            // Modify skips validation, so no validation data is passed.
            R.id.btn_modify -> { // 修改订单
                // 跳转下单页面
                navigateToOrderActivity(isModifyOrder = true)
            }
            R.id.iv_qrcode -> {
                // Also started without a launcher, so no reload follows.
                val intent = Intent(requireContext(), OrderQRCodeActivity::class.java)
                intent.putExtra("key_order_info", info)
                startActivity(intent)
            }
        }
    }

    /**
     * 跳转到下单页面
     * @param info 校验结果
     * @param isModifyOrder 是否是修改订单
     * @param isAgainOrder 是否是再来一单
     */
    private fun navigateToOrderActivity(
        info: WaybillValidInfo? = null,
        isModifyOrder: Boolean = false,
        isAgainOrder: Boolean = false
    ) {
        val intent = Intent(requireContext(), OrderActivity::class.java)
        intent.putExtra("key_ent_prise_info", mActivity.enterpriseInfo as Serializable?)
        // Under this key the order screen receives only the order id, whereas the other screens
        // receive the whole OrderInfo under the same key name.
        intent.putExtra("key_order_info", mOrderInfo.id as Serializable?)
        intent.putExtra("key_waybill_valid_info", info as Serializable?)
        intent.putExtra("key_is_modify_order", isModifyOrder)
        intent.putExtra("key_is_again_order", isAgainOrder)
        startActivity(intent)
    }

    /**
     * 再来一单前的下单校验
     */
    private fun waybillBuildValidate() {
        // Takes no order argument; its result reaches the waybillValidInfo collector, which then
        // opens the order screen.
        mSendViewModel.waybillBuildValidate()
    }

    override fun onDestroy() {
        // 结束适配器中的所有定时器
        mAdapter.finishAllTimer()
        super.onDestroy()
    }
}
