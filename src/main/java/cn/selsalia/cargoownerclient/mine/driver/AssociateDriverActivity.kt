/*
 * Screen that searches for drivers by a text term and sends an association request for one of them
 * through DriverResourceViewModel. Searches and association requests go to the view model, and two
 * coroutines collect its identityAndDriverInfo and associateResult flows while the screen is at
 * least STARTED. On a search result they hide the loading indicator and fill the list or show an
 * empty view; on a successful association they finish with RESULT_OK. mDriverId carries the first
 * search hit to the bottom button.
 */
package cn.selsalia.cargoownerclient.mine.driver

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityAssociateDriverBinding
import cn.selsalia.cargoownerclient.mine.authentication.bean.DriverInfo
import cn.selsalia.cargoownerclient.mine.driver.bean.AssociateDriverBody
import cn.selsalia.cargoownerclient.utils.showEmptyView
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AssociateDriverActivity : BaseActivity<ActivityAssociateDriverBinding>(),
    OnItemChildClickListener {

    private val mViewModel: DriverResourceViewModel by viewModels()
    private var mTrunkNumber: String? = null
    private val mAdapter: AssociateDriverAdapter by lazy {
        AssociateDriverAdapter().apply {
            setOnItemChildClickListener(this@AssociateDriverActivity)
        }
    }
    /**
     * Id of the first driver in the latest search result, or -1 when the result is empty or that
     * id is null; the bottom button sends it unchanged, so pressing before any result arrives
     * sends -1.
     */
    private var mDriverId: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        // When this extra is present it becomes the prefilled search text and is queried at once.
        mTrunkNumber = intent.getStringExtra("key_trunk_number")
        // Collectors are registered here but only run while the lifecycle is at least STARTED.
        launchAndCollect()
        if (mTrunkNumber != null) {
            showLoading()
            binding.searchViewAssociateDriver.binding.etSearView.setText(mTrunkNumber)
            // The elvis fallback is needed because mTrunkNumber is a mutable property and cannot
            // be smart-cast after the null check.
            mViewModel.queryDriver(mTrunkNumber ?: "")
        }

        binding.searchViewAssociateDriver.setSearchBackListener {
            finish()
        }
        binding.searchViewAssociateDriver.setSearchListener {
            loadData(it)
        }
        binding.rvAssociateDriver.adapter = mAdapter
        binding.btnDriverAssociate.setOnClickListener {
            showLoading()
            val body = AssociateDriverBody(mDriverId)
            mViewModel.associateDriver(body)
        }
    }

    private fun loadData(content: String) {
        // Empty search text is ignored, so no loading indicator appears and no query is sent.
        if(content.isEmpty()){
            return
        }
        showLoading()
        mViewModel.queryDriver(content)
    }

    private fun launchAndCollect() {
        val identityAndDriverInfo = mViewModel.identityAndDriverInfo
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                identityAndDriverInfo.collect {
                    // Prefer the latest cached result, then clear the cache so it is not delivered again
                    val result = if (identityAndDriverInfo.replayCache.isNotEmpty()) {
                        val result = identityAndDriverInfo.replayCache.last()
                        hideLoading()
                        result.handleResult({
                            if (!result.data.isNullOrEmpty()) {
                                // Only the first row's id is kept; a result with drivers 7 and 9
                                // sets mDriverId to 7, so the bottom button associates driver 7.
                                mDriverId = result.data[0].id?:-1
                                mAdapter.setList(result.data)
                            } else {
                                mDriverId = -1
                                mAdapter.showEmptyView(
                                    this@AssociateDriverActivity,
                                    "您搜索的司机不存在，请去新增司机！"
                                )
                            }
                        })
                        identityAndDriverInfo.resetReplayCache()
                        // Returning here skips the handling of the emitted value below, so each
                        // emission is handled once, from the cache.
                        return@collect
                    } else it
                    // Reached only when the replay cache is empty, in which case the emitted value
                    // itself is handled.
                    hideLoading()
                    result.handleResult({
                        if (!result.data.isNullOrEmpty()) {
                            mDriverId = result.data[0].id?:-1
                            mAdapter.setList(result.data)
                        } else {
                            mDriverId = -1
                            mAdapter.showEmptyView(
                                this@AssociateDriverActivity,
                                "您搜索的司机不存在，请去新增司机！"
                            )
                        }
                    })
                }
            }
        }
        val associateResult = mViewModel.associateResult
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                associateResult.collect {
                    // Same cache-first pattern as the search collector; a successful result shows
                    // a toast, sets RESULT_OK and closes the screen.
                    val result = if (associateResult.replayCache.isNotEmpty()) {
                        val result = associateResult.replayCache.last()
                        hideLoading()
                        result.handleResult({
                            showShortToast("关联司机成功")
                            setResult(RESULT_OK)
                            finish()
                        })
                        associateResult.resetReplayCache()
                        return@collect
                    } else it
                    hideLoading()
                    result.handleResult({
                        showShortToast("关联司机成功")
                        setResult(RESULT_OK)
                        finish()
                    })
                }
            }
        }
    }

    /**
     * A row's child view associates that row's driver directly, independent of mDriverId.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info = adapter.getItem(position) as DriverInfo
        // Drivers already marked associated are skipped without showing loading or sending a
        // request.
        if (info.association == true)
            return
        showLoading()
        // A null id is sent as -1.
        val body = AssociateDriverBody(info.id?:-1)
        mViewModel.associateDriver(body)
    }

}
