/*
 * Shows a paged, searchable list of unpaid waybills where the user ticks waybills and pays for
 * them together. initView sets up the adapter, the listeners and two flow collectors before the
 * first loadData call. mCurrentPage, searchContent and mWaybillIdList are shared state: each list
 * response rebuilds the adapter data, clears every selection and refreshes the submit button.
 * Submit asks for pay info for the selected ids; a confirm dialog then opens a password dialog,
 * whose OK reloads the list from page one.
 */
package cn.selsalia.cargoownerclient.pay

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityUnpayBinding
import cn.selsalia.cargoownerclient.pay.adapter.UnPayListAdapter
import cn.selsalia.cargoownerclient.pay.bean.PayBody
import cn.selsalia.cargoownerclient.pay.bean.QueryPayBody
import cn.selsalia.cargoownerclient.utils.avoidFlashing
import cn.selsalia.cargoownerclient.utils.launchAndCollectIn
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.WaybillDetailActivity
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 未支付运单列表页面
 */
class UnPayActivity : BaseActivity<ActivityUnpayBinding>(), OnItemClickListener,
    OnItemChildClickListener {

    // 当前页码
    var mCurrentPage = 1
    // 分页大小
    var mPageSize = 20
    // 搜索内容
    var searchContent: String = ""

    /**
     * Provides the unpaid list through getAbnormalWaybill and its abnormalWaybillResponse flow.
     */
    private val mViewModel: WayBillViewModel by viewModels()
    /**
     * Provides pay details for the selected ids through queryPayInfo and its payInfo flow.
     */
    private val mPayViewModel: PayViewModel by viewModels()
    // 未支付运单列表
    private val mAdapter: UnPayListAdapter by lazy {
        // The activity itself handles row clicks (detail) and child clicks (selection).
        UnPayListAdapter().apply {
            setOnItemClickListener(this@UnPayActivity)
            setOnItemChildClickListener(this@UnPayActivity)
        }
    }
    // 已选中的运单ID列表
    private val mWaybillIdList = mutableListOf<Int>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvWaybillList.adapter = mAdapter
        binding.rvWaybillList.avoidFlashing()
        // No id is selected yet, so the button starts disabled.
        updateBottomButton()
        setViewListeners()
        // The collectors are launched before loadData makes the first request.
        launchAndCollect()
        loadData()
    }

    /**
     * 设置页面监听
     */
    private fun setViewListeners() {
        with(binding) {
            searchTitle.setSearchBackListener {
                finish()
            }
            // A new keyword restarts from page one and re-enables load-more.
            searchTitle.setSearchListener {
                //搜索关键字
                this@UnPayActivity.searchContent = it
                //重置分页参数、查询数据
                loadSearchData()
            }
            //刷新和加载
            srlRefresh.setOnRefreshListener {
                // Refresh goes back to page one. Load-more reuses mCurrentPage, which the
                // collector advances only after a full page.
                resetPage()
                loadData()
            }
            srlRefresh.setOnLoadMoreListener {
                loadData()
            }
            btnSubmit.setOnClickListener {
                queryPayInfo()
            }
        }
    }

    /**
     * 单击运单显示详情
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens the detail screen with the waybill id passed under "key_waybill_id".
        val info = adapter.getItem(position) as WaybillInfo
        val intent = Intent(this, WaybillDetailActivity::class.java)
        intent.putExtra("key_waybill_id", info.id)
        startActivity(intent)
    }

    /**
     * 选中时记录ID
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the tapped row is toggled. mWaybillIdList is kept in step with isSelect, so tapping
        // the same row twice adds its id and then removes it.
        adapter.data.forEachIndexed { index, any ->
            if (index == position) {
                val info = any as WaybillInfo
                if (info.isSelect) {
                    info.isSelect = false
                    mWaybillIdList.remove(info.id)
                } else {
                    info.isSelect = true
                    mWaybillIdList.add(info.id)
                }
                adapter.notifyItemChanged(position)
            }
        }
        updateBottomButton()
    }

    /**
     * 更新底部按钮
     */
    private fun updateBottomButton() {
        with(binding.btnSubmit) {
            // Enabled only while at least one waybill is selected. It is always visible.
            isEnabled = mWaybillIdList.isNotEmpty()
            visibility = View.VISIBLE
        }
    }

    /**
     * 重置分页参数
     */
    fun resetPage() {
        mCurrentPage = 1
    }

    /**
     * 加载分页数据
     */
    fun loadData() {
        showLoading()
        // Requests page mCurrentPage of mPageSize rows, filtered by searchContent. The page
        // counter is changed only in the response collector.
        mViewModel.getAbnormalWaybill(mCurrentPage, mPageSize, 0, searchContent)
    }

    /**
     * 重置分页参数、查询数据
     */
    private fun loadSearchData() {
        resetPage()
        // Clears a no-more-data flag left by an earlier last page, so load-more works again.
        binding.srlRefresh.setNoMoreData(false)
        loadData()
    }

    /**
     * 支付
     */
    private fun queryPayInfo() {
        showLoading()
        // Sends the current list of selected ids.
        mPayViewModel.queryPayInfo(QueryPayBody(mWaybillIdList, 0, 0))
    }

    private fun launchAndCollect() {
        mViewModel.abnormalWaybillResponse.launchAndCollectIn(this, Lifecycle.State.STARTED) {
            hideLoading()
            // Stops whichever refresh or load-more animation started this request. Loads from
            // search or initView match neither state.
            when (binding.srlRefresh.state) {
                //刷新
                RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()
                //加载
                RefreshState.Loading -> binding.srlRefresh.finishLoadMore()
                else -> {

                }
            }
            handleResult(it) {
                val dataList = mutableListOf<WaybillInfo>()
                val list = it.data?.list ?: emptyList()
                // An empty first page shows the empty view and turns off load-more. The adapter
                // data and the selection are cleared.
                if (list.isEmpty() && mCurrentPage == 1) {
                    //没有数据&第一页
                    binding.srlRefresh.setNoMoreData(true)
                    mAdapter.setList(dataList)
                    mWaybillIdList.clear()
                    updateBottomButton()
                    showEmptyView(mAdapter, this@UnPayActivity, "支付列表为空", 12F)
                } else {
                    //不是第一页
                    if (mCurrentPage > 1) {
                        // Later pages keep the existing rows and append to them. Example: with 20
                        // rows shown and mCurrentPage 2, a page of 7 gives 27 rows. Because 7 <
                        // 20, no-more-data is set and the page stays at 2.
                        dataList.addAll(mAdapter.data)
                    }
                    dataList.addAll(list)
                    // A full page means more rows may follow. If the next page comes back empty,
                    // it falls into this branch because mCurrentPage > 1, appends nothing and sets
                    // no-more-data.
                    if (list.size < mPageSize) {
                        //没有更多数据，限制加载
                        binding.srlRefresh.setNoMoreData(true)
                    } else {
                        //还有更多数据，页码+1
                        mCurrentPage += 1
                    }
                    // Every row is deselected, including kept ones, to match the cleared id list
                    // below.
                    dataList.forEach { info -> info.isSelect = false }
                    mAdapter.setList(dataList)
                    mWaybillIdList.clear()
                    updateBottomButton()
                }
            }
        }
        mPayViewModel.payInfo.launchAndCollectIn(this, Lifecycle.State.STARTED){
            hideLoading()
            handleResult(it){
                // Nothing is shown when the data is null. The password dialog builds its PayBody
                // from mWaybillIdList. Its OK reloads from page one and keeps the current
                // searchContent.
                it.data?.let { payInfo ->
                    ConfirmPayDialog(isBatchApply = false, applyPayInfo = payInfo,okClickListener = {
                        PayPasswordDialog(payType = -1,payBody = PayBody(mWaybillIdList), okClickListener = {
                            loadSearchData()
                        }).show(supportFragmentManager)
                    }).show(supportFragmentManager)
                }
            }
        }
    }
}
