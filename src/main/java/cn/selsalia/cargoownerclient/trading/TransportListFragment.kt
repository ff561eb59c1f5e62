/*
 * Shows the trading hall's transport list, refetching it on pull-to-refresh, on load-more and on a
 * 30-second main-thread timer, and rendering results collected from the view model's flow.
 * requestData cancels the pending timer, shows the activity's loading indicator and asks the view
 * model to fetch. Each collected result re-arms the timer, hides loading, ends whichever refresh
 * gesture is running and fills the adapter or an empty view. The timer is cancelled in onPause,
 * and onResume arms it only when isFirstLoad() returns false.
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

class TransportListFragment : BaseFragment<FragmentWaybillListBinding>() {

    lateinit var mActivity: HomePageActivity
    private var mParentFragment: TradingHallFragment? = null
    private val mViewModel: TradingViewModel by viewModels()

    //每30秒自动刷新一次
    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * One shared Runnable instance lets removeCallbacks in endTimer cancel exactly what startTimer
     * posted.
     */
    private val timerRunnable = Runnable { requestData() }

    private val mAdapter by lazy { TransportListAdapter() }

    override fun initView() {
        mActivity = requireActivity() as HomePageActivity
        // Both casts throw if the fragment is hosted by anything other than HomePageActivity
        // inside a TradingHallFragment.
        mParentFragment = requireParentFragment() as TradingHallFragment

        with(getBinding()) {
            rvWaybillList.adapter = mAdapter
            srlRefresh.setOnRefreshListener { requestData() }
            srlRefresh.setOnLoadMoreListener { requestData() }
        }
        launchAndCollect()
    }

    override fun requestData() {
        // Cancelling first stops a pending tick from firing while this request is in flight; the
        // timer is re-armed only when a result is collected.
        endTimer()
        mActivity.showLoading()
        mViewModel.getTradingHallTransport()
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstLoad()) {
            startTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        endTimer()
    }

    private fun launchAndCollect() = with(mViewModel) {
        val transportInfoFlow = tradingHallTransportInfoList
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED and stops when it
            // drops below.
            transportInfoFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { result ->

                //优先处理缓存中最新的结果，处理完后清空缓存
                if (transportInfoFlow.replayCache.isNotEmpty()) {
                    val lastResult = transportInfoFlow.replayCache.last()
                    startTimer()
                    mActivity.hideLoading()

                    when (getBinding().srlRefresh.state) {
                        RefreshState.Refreshing -> getBinding().srlRefresh.finishRefresh()
                        RefreshState.Loading -> getBinding().srlRefresh.finishLoadMore()
                        else -> {}
                    }

                    lastResult.handleResult({
                        val data = lastResult.data
                        // The whole list arrives in one response, so load-more is disabled after
                        // each success.
                        getBinding().srlRefresh.setNoMoreData(true)

                        if (data.isNullOrEmpty()) {
                            mAdapter.showEmptyView(requireContext(), "暂无运力信息")
                        } else {
                            mAdapter.setList(data)
                        }
                    })
                    // Emptying the cache keeps an already-rendered result from being replayed to
                    // the next collection.
                    transportInfoFlow.resetReplayCache()
                    return@collect
                }

                startTimer()
                mActivity.hideLoading()

                when (getBinding().srlRefresh.state) {
                    RefreshState.Refreshing -> getBinding().srlRefresh.finishRefresh()
                    RefreshState.Loading -> getBinding().srlRefresh.finishLoadMore()
                    else -> {}
                }

                // Reached only when the replay cache was empty; the emitted result is rendered the
                // same way as above.
                result.handleResult({
                    val data = result.data
                    getBinding().srlRefresh.setNoMoreData(true)
                    if (data.isNullOrEmpty()) {
                        mAdapter.showEmptyView(requireContext(), "暂无运力信息")
                    } else {
                        mAdapter.setList(data)
                    }
                })
            }
        }
    }

    private fun startTimer() {
        // 30000 ms is the 30-second refresh interval.
        timerHandler.postDelayed(timerRunnable, 30000L)
    }

    private fun endTimer() {
        timerHandler.removeCallbacks(timerRunnable)
    }
}
