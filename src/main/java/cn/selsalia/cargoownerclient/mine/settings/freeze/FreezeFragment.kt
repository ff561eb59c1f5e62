/*
 * Shows a paged list of waybills for one freeze status, taken from the fragment arguments, inside
 * a FreezeApplyActivity host. initView attaches the adapter and the refresh and load-more
 * listeners, starts collecting the view model's waybillListResponse flow, then requests the first
 * page. Each loadData call shows the host's loading indicator and asks the view model for
 * mCurrentPage. The collector hides the indicator, ends whichever gesture is running, and then
 * replaces or extends the adapter data. mCurrentPage is shared by request and response, and the
 * collector advances it only after a full page arrives.
 */
package cn.selsalia.cargoownerclient.mine.settings.freeze

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentFreezeBinding
import cn.selsalia.cargoownerclient.utils.avoidFlashing
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.view.dialog.JsCommonDialog
import cn.selsalia.cargoownerclient.waybill.WayBillViewModel
import cn.selsalia.cargoownerclient.waybill.WaybillDetailActivity
import cn.selsalia.cargoownerclient.waybill.bean.WaybillInfo
import cn.selsalia.cargoownerclient.waybill.bean.WaybillListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

class FreezeFragment : BaseFragment<FragmentFreezeBinding>(), OnItemClickListener, OnItemChildClickListener {

    /**
     * Replaced in initView by the FREEZE_STATUS argument. If arguments exist but lack that key,
     * getInt yields 0, which equals STATUS_WAIT.
     */
    private var mFreezeStatus = STATUS_WAIT
    private val mViewModel by viewModels<WayBillViewModel>()
    /**
     * Page number for the next request, starting at 1. The collector decides from it whether a
     * response replaces or appends to the list.
     */
    private var mCurrentPage = 1
    private var mPageSize = 20

    private lateinit var mActivity: FreezeApplyActivity

    private val mAdapter by lazy {
        FreezeWaybillListAdapter().apply {
            setOnItemClickListener(this@FreezeFragment)
            setOnItemChildClickListener(this@FreezeFragment)
        }
    }

    override fun initView() {
        // The host must be a FreezeApplyActivity, or this cast throws. Its loading indicator is
        // driven from loadData and the collector.
        mActivity = requireActivity() as FreezeApplyActivity
        arguments?.apply {
            mFreezeStatus = this.getInt(FREEZE_STATUS)
        }
        binding.rvWaybillList.adapter = mAdapter
        binding.rvWaybillList.avoidFlashing()

        setViewListeners()
        // Collection is set up before the first request is sent.
        launchAndCollect()
        loadData()
    }

    private fun setViewListeners() {
        binding.srlRefresh.setOnRefreshListener {
            // Refresh returns to page 1 and re-enables load-more, so the next response replaces
            // the list instead of appending.
            resetPage()
            loadData()
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // Requests mCurrentPage, which the collector already advanced after the previous full
            // page.
            loadData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as WaybillInfo
        startActivity(Intent(requireContext(), WaybillDetailActivity::class.java).apply {
            // The detail screen receives the waybill id under "key_waybill_id".
            putExtra("key_waybill_id", bean.id)
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as WaybillInfo
        when (view.id) {
            // Only the reason button is handled. A null freezeRefuseReason shows as empty dialog
            // content.
            R.id.btn_reason -> {
                JsCommonDialog.Builder()
                    .setTitle("驳回原因")
                    .setContent(bean.freezeRefuseReason ?: "")
                    .setPositiveButtonText("知道了")
                    .showOnFragment(this)
            }
        }
    }

    fun resetPage() {
        mCurrentPage = 1
        binding.srlRefresh.setNoMoreData(false)
    }

    fun loadData() {
        mActivity.showLoading()
        mViewModel.getFreezeWaybill(mCurrentPage, mPageSize, mFreezeStatus)
    }

    private fun launchAndCollect() {
        val stateFlow = mViewModel.waybillListResponse
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { result ->
                    // a cached emission takes precedence and is cleared once handled
                    val replay = stateFlow.replayCache.isNotEmpty()
                    val apiResult =
                        (if (replay) stateFlow.replayCache.last() else result) as ApiResult<WaybillListResponse>
                    mActivity.hideLoading()
                    // Ends the refresh or load-more gesture that triggered the request. Any other
                    // state is left unchanged.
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
                        val newData = mutableListOf<WaybillInfo>()
                        val data = apiResult.data?.list ?: emptyList()
                        // An empty first page turns off load-more and shows the empty view, and
                        // setList is skipped.
                        if (data.isEmpty() && mCurrentPage == 1) {
                            binding.srlRefresh.setNoMoreData(true)
                            mAdapter.showEmptyView(requireContext(), "暂无相关运单")
                            return@handleResult
                        }
                        // Pages after the first are appended to the rows already shown.
                        if (mCurrentPage > 1) {
                            newData.addAll(mAdapter.data)
                        }
                        newData.addAll(data)
                        // With mPageSize 20, a page of 20 items advances mCurrentPage to fetch the
                        // next page. A page of 12 marks no more data and leaves the page number
                        // unchanged.
                        if (data.size < mPageSize) {
                            binding.srlRefresh.setNoMoreData(true)
                        } else {
                            mCurrentPage++
                        }
                        newData.apply {
                            // Both display flags are re-read from MMKV on each response, before
                            // the list is set.
                            mAdapter.isDisplayState = MMKV.defaultMMKV().decodeBool("key_is_display_state")
                            mAdapter.isShowCaptain = MMKV.defaultMMKV().decodeBool("key_is_show_captain")
                            mAdapter.setList(this)
                        }
                    })
                    if (replay) {
                        stateFlow.resetReplayCache()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Argument key read in initView. The status codes below are passed unchanged to
         * getFreezeWaybill.
         */
        const val FREEZE_STATUS = "freeze_status"
        const val STATUS_WAIT = 0
        const val STATUS_REJECT = 1
        const val STATUS_SUCCESS = 2
    }

}
