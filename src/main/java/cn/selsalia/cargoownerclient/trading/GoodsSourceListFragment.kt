/*
 * Shows the trading hall's goods-source list in a pull-to-refresh list and refreshes it every 30
 * seconds. requestData cancels any pending poll, shows the activity's loading indicator and asks
 * the view model to fetch. The collector in launchAndCollect hides the loading indicator, ends the
 * refresh or load-more animation, fills the adapter or the empty view, and schedules the next
 * fetch. Polling stops in onPause and restarts in onResume.
 */
package cn.selsalia.cargoownerclient.trading

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import cn.selsalia.cargoownerclient.HomePageActivity
import cn.selsalia.cargoownerclient.base.BaseFragment
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.FragmentWaybillListBinding
import cn.selsalia.cargoownerclient.utils.showEmptyView
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.launch

/**
 * desc: 交易大厅-货源列表
 */
class GoodsSourceListFragment : BaseFragment<FragmentWaybillListBinding>() {
    override fun getTAG(): String = "wxm"

    internal var mActivity: HomePageActivity? = null
    private var mParentFragment: TradingHallFragment? = null
    private val mViewModel: TradingViewModel by viewModels()

    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper. Calling requestData clears any other pending copy of this callback
     * before fetching.
     */
    private val timerRunnable = Runnable { requestData() }

    private val mAdapter: GoodsSourceListAdapter by lazy { GoodsSourceListAdapter() }

    override fun initView() {
        // Both casts throw if this fragment is not hosted in a HomePageActivity and nested inside
        // a TradingHallFragment.
        mActivity = requireActivity() as HomePageActivity
        mParentFragment = requireParentFragment() as TradingHallFragment

        binding.rvWaybillList.adapter = mAdapter
        //刷新
        binding.srlRefresh.setOnRefreshListener { requestData() }
        //加载更多
        binding.srlRefresh.setOnLoadMoreListener { requestData() }
        launchAndCollect()
    }

    override fun requestData() {
        // Clears the pending poll so it cannot fire a second request while this one is running.
        // The collector schedules the next poll again.
        endTimer()
        mActivity?.showLoading()
        mViewModel.getTradingHall()
    }

    override fun onResume() {
        super.onResume()
        // Restarts polling only when isFirstLoad is false, since onPause removed the pending
        // callback.
        if (!isFirstLoad) startTimer()
    }

    override fun onPause() {
        super.onPause()
        endTimer()
    }

    private fun launchAndCollect() {
        mViewModel.run {
            //获取交易大厅信息
            viewLifecycleOwner.lifecycleScope.launch {
                goodsSourceInfoList
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                        // If a cached value exists, the newest cached value is shown instead of
                        // the emitted one. The cache is then cleared so the same result is not
                        // replayed to a later collector.
                        if (goodsSourceInfoList.replayCache.isNotEmpty()) {
                            val result = goodsSourceInfoList.replayCache.last()
                            // Every result, success or failure, schedules the next poll.
                            startTimer()
                            mActivity?.hideLoading()
                            when (binding.srlRefresh.state) {
                                RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()
                                RefreshState.Loading -> binding.srlRefresh.finishLoadMore()
                                else -> Unit
                            }
                            result.handleResult({
                                val data = result.data
                                binding.srlRefresh.setNoMoreData(true)
                                if (data.isNullOrEmpty()) mAdapter.showEmptyView(requireContext(), "暂无货源信息")
                                else {
                                    mAdapter.setList(data)
                                    // Jumps back to the top because the list was replaced as a
                                    // whole.
                                    binding.rvWaybillList.scrollToPosition(0)
                                }
                            })
                            goodsSourceInfoList.resetReplayCache()
                        } else {
                            val result = it
                            startTimer()
                            mActivity?.hideLoading()
                            when (binding.srlRefresh.state) {
                                RefreshState.Refreshing -> binding.srlRefresh.finishRefresh()
                                RefreshState.Loading -> binding.srlRefresh.finishLoadMore()
                                else -> Unit
                            }
                            result.handleResult({
                                val data = result.data
                                binding.srlRefresh.setNoMoreData(true)
                                if (data.isNullOrEmpty()) mAdapter.showEmptyView(requireContext(), "暂无货源信息")
                                else {
                                    mAdapter.setList(data)
                                    binding.rvWaybillList.scrollToPosition(0)
                                }
                            })
                        }
                    }
            }
        }
    }

    private fun startTimer() {
        // The delay is 30 * 1000 = 30000 ms.
        timerHandler.postDelayed(timerRunnable, 30 * 1000L)
    }

    private fun endTimer() {
        timerHandler.removeCallbacks(timerRunnable)
    }
}
