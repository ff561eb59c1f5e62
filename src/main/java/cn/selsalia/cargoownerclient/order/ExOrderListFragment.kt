/*
 * Shows a paged list of orders filtered by an order-type argument. Pull-to-refresh and load-more
 * both call requestData, which asks WayBillViewModel for page mCurrentPage. launchAndCollect
 * subscribes to three view-model flows, and each collector hides the loading indicator and prefers
 * the last replayed value, then clears that replay cache so a later restart does not handle it
 * again. Order pages replace or extend the adapter data and advance the page counter; a successful
 * close reloads from page one; a successful validation opens OrderActivity for the row chosen in
 * onItemChildClick. initView must run first, because it assigns the activity and both view models
 * that requestData and the collectors read.
 */
package cn.selsalia.cargoownerclient.order

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillListBinding
import cn.selsalia.cargoownerclient.order.adapter.ExOrderListAdapter
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.order.bean.WaybillValidInfo
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ExOrderListFragment : BaseFragment<FragmentWaybillListBinding>(), OnItemClickListener,
    OnItemChildClickListener {

    companion object {
        const val ORDER_TYPE = "order_type"
    }

    /**
     * Provides getOrderPage and the orderList and closeOrderResult flows; it is assigned in
     * initView, so any use before that throws.
     */
    private lateinit var mViewModel: WayBillViewModel

    private lateinit var mSendViewModel: SendGoodsViewModel

    /**
     * 当前页码
     */
    private var mCurrentPage = 1

    /**
     * 页大小
     */
    private var mPageSize = 20

    /**
     * 活动
     */
    private lateinit var mActivity: ExOrderActivity

    /**
     * 订单类型
     */
    private var mOrderType = 31

    /**
     * 活动结果注册，返回成功时刷新列表
     *
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerActivityResult(this) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The page is reset before the request so the reload starts at page one and
                // load-more is allowed again.
                resetPage()
                requestData()
            }
        }

    /**
     * Must be set by a tap in onItemChildClick before navigateToOrderActivity reads it, because
     * that read happens later, when the validation result arrives.
     */
    private lateinit var mOrderInfo: OrderInfo

    /**
     * 初始化视图
     *
     */
    override fun initView() {
        mActivity = requireActivity() as ExOrderActivity
        // The 31 fallback applies only when there are no arguments at all; if a bundle exists
        // without this key, getInt returns 0.
        mOrderType = arguments?.getInt(ORDER_TYPE) ?: 31
        // The batch button is shown only for type 31.
        binding.btnBottom.setVisible(mOrderType == 31)
        binding.btnBottom.text = "批量完善信息"
        binding.rvWaybillList.adapter = mAdapter
        // 刷新监听
        binding.srlRefresh.setOnRefreshListener {
            resetPage()
            requestData()
        }
        // 加载更多监听
        binding.srlRefresh.setOnLoadMoreListener {
            // No reset here, so this fetches mCurrentPage, which was advanced after the last full
            // page.
            requestData()
        }
        binding.btnBottom.setOnClickListener {
            val intent = Intent(requireActivity(), BatchTransferOrderActivity::class.java)
            intent.putExtra("key_ent_prise_info", mActivity.enterpriseInfo)
            mLauncher.launch(intent)
        }

        // 获取视图模型
        mSendViewModel = getFragmentViewModel(SendGoodsViewModel::class.java)
        mViewModel = getFragmentViewModel(WayBillViewModel::class.java)

        launchAndCollect()
    }

    /**
     * 重置页面
     *
     */
    fun resetPage() {
        mCurrentPage = 1
        // This clears the no-more-data flag set by an earlier short page, so load-more works again
        // after a refresh.
        binding.srlRefresh.setNoMoreData(false)
    }

    /**
     * 请求数据
     *
     */
    override fun requestData() {
        mActivity.showLoading()
        // Type 1 sends a null type filter, and type 31 sends null as the last flag. For example,
        // type 31 on page 2 sends (2, 20, search, 31, true, null), while type 1 sends (2, 20,
        // search, null, true, true).
        mViewModel.getOrderPage(
            mCurrentPage,
            mPageSize,
            mActivity.searchContent,
            if (mOrderType == 1) null else mOrderType,
            true,
            if (mOrderType == 31) null else true
        )
    }

    /**
     * 启动并收集
     *
     */
    private fun launchAndCollect() {
        val orderList = mViewModel.orderList
        viewLifecycleOwner.lifecycleScope.launch { // 在协程中收集数据，确保生命周期感知
            orderList.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { value ->
                // 有缓存时取最后一条，处理后清空缓存
                val hasReplay = orderList.replayCache.isNotEmpty()
                val result = if (hasReplay) orderList.replayCache.last() else value
                mActivity.hideLoading()
                // This stops whichever spinner, refresh or load-more, started the request.
                when (binding.srlRefresh.state) {
                    RefreshState.Refreshing -> {
                        binding.srlRefresh.finishRefresh()
                    }
                    RefreshState.Loading -> {
                        binding.srlRefresh.finishLoadMore()
                    }
                    else -> {}
                }
                result.handleResult(onSuccess = {
                    val list = ArrayList<OrderInfo>()
                    val pageList = result.data?.list ?: emptyList()
                    if (pageList.isEmpty() && mCurrentPage == 1) {
                        binding.srlRefresh.setNoMoreData(true)
                        showEmptyView(mAdapter, requireContext(), "订单列表为空", 12F)
                    } else {
                        // For example, on page 2 a full 20 rows join the 20 already shown, giving
                        // 40, and the next page becomes 3; 7 rows give 27, set no-more-data and
                        // leave the page unchanged.
                        if (mCurrentPage > 1) {
                            list.addAll(mAdapter.data)
                        }
                        list.addAll(pageList)
                        // 更新分页信息
                        if (pageList.size < mPageSize) {
                            binding.srlRefresh.setNoMoreData(true)
                        } else {
                            mCurrentPage++
                        }
                        mAdapter.setList(list)
                    }
                })
                if (hasReplay) {
                    // Clearing the cache stops the same result from being replayed when the view
                    // returns to STARTED.
                    orderList.resetReplayCache()
                }
            }
        }
        val closeOrderResult = mViewModel.closeOrderResult
        viewLifecycleOwner.lifecycleScope.launch {
            closeOrderResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { value ->
                val hasReplay = closeOrderResult.replayCache.isNotEmpty()
                val result = if (hasReplay) closeOrderResult.replayCache.last() else value
                mActivity.hideLoading()
                // A successful close refreshes from page one, so the closed order's new state is
                // reloaded.
                result.handleResult(onSuccess = {
                    resetPage()
                    requestData()
                })
                if (hasReplay) {
                    closeOrderResult.resetReplayCache()
                }
            }
        }
        val waybillValidInfo = mSendViewModel.waybillValidInfo
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector uses repeatOnLifecycle rather than flowWithLifecycle; both collect
            // only while the view is at least STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                waybillValidInfo.collect { value ->
                    val hasReplay = waybillValidInfo.replayCache.isNotEmpty()
                    val result = if (hasReplay) waybillValidInfo.replayCache.last() else value
                    mActivity.hideLoading()
                    result.handleResult(onSuccess = {
                        navigateToOrderActivity(result.data)
                    })
                    if (hasReplay) {
                        waybillValidInfo.resetReplayCache()
                    }
                }
            }
        }
    }

    /**
     * 适配器
     *
     */
    val mAdapter: ExOrderListAdapter by lazy {
        ExOrderListAdapter().apply {
            setOnItemClickListener(this@ExOrderListFragment)
            setOnItemChildClickListener(this@ExOrderListFragment)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is stored now because navigation waits for the asynchronous validation result.
        mOrderInfo = adapter.data[position] as OrderInfo
        when (view.id) {
            R.id.btn_modify -> {
                mActivity.showLoading()
                // This loading indicator is hidden by the waybillValidInfo collector, whatever the
                // result.
                mSendViewModel.waybillBuildValidate()
            }
        }
    }

    /**
     * 导航到订单活动
     *
     * @param info 信息
     */
    private fun navigateToOrderActivity(info: WaybillValidInfo? = null){
        val intent = Intent(requireContext(), OrderActivity::class.java)
        intent.putExtra("key_ent_prise_info", mActivity.enterpriseInfo)
        // Only the order id is passed, not the whole OrderInfo.
        intent.putExtra("key_order_info", mOrderInfo.id)
        intent.putExtra("key_waybill_valid_info", info)
        intent.putExtra("key_is_modify_order", false)
        intent.putExtra("key_is_again_order", false)
        intent.putExtra("key_transfer_order_type", 1)
        // The activity is started through mLauncher, so a RESULT_OK return reloads the list from
        // page one.
        mLauncher.launch(intent)
    }

}
