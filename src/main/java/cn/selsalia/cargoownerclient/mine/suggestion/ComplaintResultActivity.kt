/*
 * Shows the outcome of a complaint for one waybill. It reads the waybill id from the launching
 * intent, asks SuggestionViewModel for the complaint detail, and collects the view model's result
 * flow while the screen is at least STARTED. Each collected result hides the loading indicator and
 * fills in the labels, the complaint text, the status and the adapter's result list.
 */
package cn.selsalia.cargoownerclient.mine.suggestion

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.databinding.ActivityComplaintResultBinding
import cn.selsalia.cargoownerclient.mine.suggestion.adapter.ComplaintResultAdapter
import cn.selsalia.cargoownerclient.mine.suggestion.bean.ComplaintDetailInfo
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.view.VerticalDashLineItemDecoration
import kotlinx.coroutines.launch

class ComplaintResultActivity : BaseActivity<ActivityComplaintResultBinding>() {

    private val mViewModel by viewModels<SuggestionViewModel>()

    private val mAdapter by lazy { ComplaintResultAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleView.setTitleBackListener {
            finish()
        }
        binding.rvComplaintResult.adapter = mAdapter
        binding.rvComplaintResult.addItemDecoration(VerticalDashLineItemDecoration())

        // Collection runs only while the activity is at least STARTED and starts again after each
        // stop, while loadData issues the request once per initView call.
        launchAndCollect()
        loadData()
    }

    private fun loadData() {
        // If the extra is missing, the id is -1, and that value is still passed to
        // getComplaintDetail unchanged.
        val waybillId = intent.getIntExtra("key_waybill_id", -1)

        // The indicator shown here is hidden at the start of handleComplaintDetail for every
        // collected result, whatever its outcome.
        showLoading()
        mViewModel.getComplaintDetail(waybillId)
    }

    private fun launchAndCollect() {
        val flow = mViewModel.complaintDetailInfo
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { value ->
                    // A replayed result takes precedence and is consumed once
                    if (flow.replayCache.isNotEmpty()) {
                        handleComplaintDetail(flow.replayCache.last())
                        flow.resetReplayCache()
                    } else {
                        handleComplaintDetail(value)
                    }
                }
            }
        }
    }

    private fun handleComplaintDetail(result: ApiResult<ComplaintDetailInfo>) {
        hideLoading()
        result.handleResult({
            result.data?.let {
                with(binding) {
                    if (it.complaintLabel.isNullOrEmpty()) {
                        fblLabel.setGone()
                    } else {
                        fblLabel.setVisible()
                        // Only the first three comma-separated parts are used. For example, "a,,b"
                        // shows "a" in tvLabel1, hides tvLabel2 for the empty part and shows "b"
                        // in tvLabel3, and any fourth part is ignored.
                        it.complaintLabel.split(",").apply {
                            setLabelVisibility(tvLabel1, getOrNull(0))
                            setLabelVisibility(tvLabel2, getOrNull(1))
                            setLabelVisibility(tvLabel3, getOrNull(2))
                        }
                    }

                    tvComplaintContent.text = it.complaintContent

                    // Status values other than 0, 1 and 2 leave tvState's text and color as they
                    // were.
                    when (it.status) {
                        0 -> {
                            tvState.text = "待处理"
                            tvState.setTextColor(getCompatColor(R.color.colorPrimary))
                        }
                        1 -> {
                            tvState.text = "处理中"
                            tvState.setTextColor(getCompatColor(R.color.ui_1D1E1E))
                        }
                        2 -> {
                            tvState.text = "已解决"
                            tvState.setTextColor(getCompatColor(R.color.ui_examine_success))
                        }
                    }
                }
                // The list is replaced only when data is non-null. A null data leaves the previous
                // list and views untouched.
                mAdapter.setList(it.complaintsResultRespVO)
            }
        })
    }

    /**
     * A null content, which comes from an index past the end of the split list, and an empty
     * content both hide the view. Only non-empty text is shown.
     */
    private fun setLabelVisibility(textView: TextView, content: String? = null) {
        content?.let {
            if (it.isEmpty()) {
                textView.setGone()
            } else {
                textView.setVisible()
                textView.text = it
            }
        } ?: textView.setGone()
    }
}
