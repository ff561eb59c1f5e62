/*
 * Shows a paged, searchable list of drivers linked to the account, and routes taps to add, edit,
 * detail, vehicle-info and unlink flows. Every fetch goes through loadData, which sends the
 * current page, page size and search text to the view model. Results arrive on view model flows
 * collected in launchAndCollect, not as return values. mCurrentPage is shared state: refresh,
 * search, a successful child screen and a successful unlink reset it to 1, and the list collector
 * advances it only after a full page arrives.
 */
package cn.selsalia.cargoownerclient.mine.driver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityDriverResourceBinding
import cn.selsalia.cargoownerclient.mine.authentication.AuthenticationActivity
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.utils.registerActivityResult
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

/**
 * 司机资源管理页面
 * 1、展示司机列表
 * 2、新增司机
 * 3、搜索司机
 * 4、解除关联司机
 */
class DriverResourceActivity : BaseActivity<ActivityDriverResourceBinding>(), OnItemClickListener,
    OnItemChildClickListener {

    private val mViewModel by viewModels<DriverResourceViewModel>()

    /**
     * Search text sent with every request, so refresh and load-more keep the last search filter.
     */
    private var searchContent = ""

    /**
     * Next page to request; collectors read it to decide whether to replace or append the list.
     */
    private var mCurrentPage = 1

    private var mPageSize = 20

    private val mAdapter by lazy {
        DriverResourceAdapter().apply {
            setOnItemClickListener(this@DriverResourceActivity)
            setOnItemChildClickListener(this@DriverResourceActivity)
        }
    }

    /**
     * Only screens opened through this launcher reload the list on RESULT_OK; detail and vehicle
     * screens use startActivity and do not.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            mCurrentPage = 1
            loadData()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.rvDriverResource.adapter = mAdapter

        setViewListeners()
        // Collectors are started before the first loadData so the first result is not missed.
        launchAndCollect()

        loadData()
    }

    /**
     * 初始化需要的监听事件
     */
    private fun setViewListeners() {
        binding.apply {
            searchViewDriverResource.setSearchBackListener {  // 搜索框的返回
                finish()
            }
            searchViewDriverResource.setSearchListener {  // 处理搜索事件
                mCurrentPage = 1
                this@DriverResourceActivity.searchContent = it
                loadData()
            }
            srlRefresh.setOnRefreshListener { // 刷新
                mCurrentPage = 1
                loadData()
            }
            // Does not reset the page, so it requests whatever page the collector advanced
            // mCurrentPage to.
            srlRefresh.setOnLoadMoreListener { // 上拉加载更多
                loadData()
            }
            btnAddDriver.setOnClickListener {  // 添加司机
                val intent = Intent(this@DriverResourceActivity, AuthenticationActivity::class.java)
                intent.apply {
                    putExtra("key_is_edit", true)
                    putExtra("key_page_type", "page_type_add")
                    putExtra("key_is_edit", true)
                }
                mLauncher.launch(intent)
            }
            btnDriverAssociate.setOnClickListener {  // 关联司机
                val intent = Intent(this@DriverResourceActivity, AssociateDriverActivity::class.java)
                mLauncher.launch(intent)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions come from the adapter's own data, so the cast holds as long as only DriverInfo
        // items are set into it.
        val info = adapter.data[position] as DriverInfo
        val intent = Intent(this@DriverResourceActivity, AuthenticationActivity::class.java)
        intent.apply {
            putExtra("key_page_type", "page_type_detail")
            putExtra("key_driver_id", info.id)
            putExtra("key_is_edit", false)
        }
        startActivity(intent)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info = adapter.data[position] as DriverInfo
        when (view.id) {
            R.id.btn_item_driver_edit -> { // 编辑司机
                val intent = Intent(this@DriverResourceActivity, AuthenticationActivity::class.java)
                intent.apply {
                    putExtra("key_page_type", "page_type_detail")
                    putExtra("key_driver_id", info.id)
                    putExtra("key_is_edit", true)
                }
                mLauncher.launch(intent)
            }
            R.id.btn_item_driver_remove -> {  // 解除关联
                // The unlink request uses the association id, not the driver id used by the other
                // actions.
                showDeleteDialog(info.associationId.toString())
            }
            R.id.btn_item_trunk_info -> {  // 车辆信息
                val intent = Intent(this@DriverResourceActivity, TrunkInfoActivity::class.java)
                intent.putExtra("key_driver_id", info.id)
                startActivity(intent)
            }
        }
    }

    /**
     * 加载司机列表数据
     */
    private fun loadData() {
        showLoading()
        // Every request fetches the same list type, with the same page size.
        mViewModel.getDriverList("Source", mCurrentPage, mPageSize, searchContent)
    }

    /**
     * 给ViewModel中所有Flow添加监听操作
     */
    private fun launchAndCollect() {
        // 监听司机列表的返回
        val driverListFlow = mViewModel.driverList
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so results are not applied to
            // the views while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                driverListFlow.collect { value ->
                    // 缓存中有数据时优先处理最后一条，处理后清空缓存
                    val isSticky = driverListFlow.replayCache.isNotEmpty()
                    // A cached replay value takes priority over the emitted one, so the latest
                    // stored result is shown after a restart.
                    val result = if (isSticky) driverListFlow.replayCache.last() else value
                    hideLoading()
                    // Ends whichever gesture is running; a search or a child-screen reload is in
                    // neither state and only hides the loading view.
                    when (binding.srlRefresh.state) {
                        RefreshState.Refreshing -> binding.srlRefresh.finishRefresh() // 刷新状态，结束刷新操作
                        RefreshState.Loading -> binding.srlRefresh.finishLoadMore() // 加载更多状态，结束加载更多
                        else -> {}
                    }
                    handleResult(result, onSuccess = {
                        val driverList = ArrayList<DriverInfo>() //  司机信息列表

                        val resultList = result.data?.list ?: emptyList()

                        if (resultList.isEmpty() && mCurrentPage == 1) {  // 第一页并且数据为空
                            // Reached only for an empty first page; on later pages an empty result
                            // falls through and keeps the current list.
                            binding.srlRefresh.setNoMoreData(true)
                            mAdapter.showEmptyView(this@DriverResourceActivity, "暂无司机信息")
                            return@handleResult
                        } else {  // 不是空数据，添加判断，第一页不添加以前数据
                            // Page 1 replaces the list, and later pages are appended to the items
                            // already shown.
                            if (mCurrentPage > 1) {
                                driverList.addAll(mAdapter.data)
                            }
                            driverList.addAll(resultList)
                            // A short page ends paging without advancing mCurrentPage. With a size
                            // of 20: page 1 returns 20 items, so the page becomes 2; page 2
                            // returns 7 items, giving 27 shown and no more data.
                            if (resultList.size < mPageSize) { // 如果请求出来的数据数量小于每页的大小，说明没有更多了
                                binding.srlRefresh.setNoMoreData(true)  // 没有更多数据，结束加载
                            } else {
                                binding.srlRefresh.setNoMoreData(false)
                                mCurrentPage++ // 还有更多数据，页码加1
                            }
                            // 从mmkv中读取显示配置，传给adapter
                            mAdapter.isDisplayState = MMKV.defaultMMKV().decodeBool("key_is_display_state")
                            mAdapter.isShowCaptain = MMKV.defaultMMKV().decodeBool("key_is_show_captain")
                            mAdapter.setList(driverList) // 司机信息列表
                        }
                    })
                    // Clears the cache after it is handled so a later restart does not show the
                    // same result again.
                    if (isSticky) driverListFlow.resetReplayCache()
                }
            }
        }

        // 监听删除关联的返回
        val deleteAssociateFlow = mViewModel.deleteAssociateResult
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                deleteAssociateFlow.collect { value ->
                    // 缓存中有数据时优先处理最后一条，处理后清空缓存
                    val isSticky = deleteAssociateFlow.replayCache.isNotEmpty()
                    val result = if (isSticky) deleteAssociateFlow.replayCache.last() else value
                    hideLoading()
                    // After a successful unlink, the list is reloaded from page 1 so the removed
                    // driver disappears.
                    handleResult(result, {
                        mCurrentPage = 1
                        loadData()
                    })
                    // As with the driver list, this stops the same delete result from being
                    // applied again after a restart.
                    if (isSticky) deleteAssociateFlow.resetReplayCache()
                }
            }
        }
    }


    /**
     * 展示解除关联弹窗
     */
    private fun showDeleteDialog(ids: String) {
        // Only confirming sends the request; the result comes back through deleteAssociateResult
        // and is handled in launchAndCollect.
        val dialog =
            CommonDialog("解除关联", "您与司机解除关联之后，司机不能再承接您的订单，确定要解除吗？", false, cancelText = "取消", onConfirm = {
                mViewModel.deleteAssociate(ids)
            })
        dialog.setContext(this)
        dialog.show()
    }


}
