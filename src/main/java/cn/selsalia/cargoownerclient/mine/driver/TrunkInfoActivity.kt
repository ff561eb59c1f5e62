/*
 * Shows the vehicles registered to one driver. Setup reads the driver id from the intent, shows a
 * loading indicator and asks DriverResourceViewModel for that driver's trunks and trailers. It
 * then collects the view model's trunkInfoList shared flow while the activity is at least STARTED.
 * Each result hides the indicator and, through handleResult, either fills the adapter or shows an
 * empty view. The adapter gets the vehicle model dictionary from CommonViewModel before it is
 * attached, so it can turn model codes into labels.
 */
package cn.selsalia.cargoownerclient.mine.driver

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.common.CommonViewModel
import cn.selsalia.cargoownerclient.database.DictInfo
import cn.selsalia.cargoownerclient.databinding.ActivityTrunkInfoBinding
import cn.selsalia.cargoownerclient.utils.showEmptyView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 *@description: 司机的车辆信息
 *
 */
class TrunkInfoActivity : BaseActivity<ActivityTrunkInfoBinding>() {
    private val mAdapter: TrunkInfoAdapter by lazy { TrunkInfoAdapter() }
    private val mViewModel: DriverResourceViewModel by viewModels()
    private val mCommonViewModel: CommonViewModel by viewModels()
    /**
     * Read from CommonViewModel only on first access, which happens in initView when the adapter
     * receives the dictionary.
     */
    private val trunkModelList: List<DictInfo> by lazy {
        mCommonViewModel.trunkModelList
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra yields -1, which is passed to the request unchanged.
        loadData(intent.getIntExtra("key_driver_id", -1))
        launchAndCollect()

        binding.apply {
            titleViewTrunkInfo.setTitleBackListener {
                finish()
            }
            mAdapter.setTrunkModelList(trunkModelList)
            rvTrunkInfo.adapter = mAdapter
        }
    }

    private fun launchAndCollect() {
        val flow = mViewModel.trunkInfoList
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted from scratch each time
            // it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    // A cached result is handled once from the replay cache, then the cache is cleared
                    if (flow.replayCache.isNotEmpty()) {
                        // Takes the newest cached value rather than the emitted one, since both
                        // come from the same flow.
                        val apiResult = flow.replayCache.last()
                        hideLoading()
                        handleResult(apiResult) {
                            if (apiResult.data.isNullOrEmpty())
                                mAdapter.showEmptyView(this@TrunkInfoActivity,"暂无车辆信息")
                            else
                                mAdapter.setList(apiResult.data)
                        }
                        // After clearing, a collector restarted by repeatOnLifecycle gets no
                        // replayed value, so an old result is not applied again.
                        flow.resetReplayCache()
                    } else {
                        // Reached when the replay cache is already empty, so the emitted value
                        // itself is rendered.
                        hideLoading()
                        handleResult(it) {
                            if (it.data.isNullOrEmpty())
                                mAdapter.showEmptyView(this@TrunkInfoActivity,"暂无车辆信息")
                            else
                                mAdapter.setList(it.data)
                        }
                    }
                }
            }
        }
    }

    private fun loadData(driverId: Int) {
        // Paired with hideLoading in the collector, which runs once a result arrives.
        showLoading()
        mViewModel.selectTrunkAndTrailerByDriverId(driverId)
    }
}
