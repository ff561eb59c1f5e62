/*
 * Shows the progress of the transfer task named by taskId as a count, bar and percentage out of
 * total. It requests progress every 500 ms and renders each result from the view model's progress
 * flow. Reaching total, or a stop reply with code 0, sets close and dismisses the dialog. The
 * shared close flag is what ends the polling loop.
 */
package cn.selsalia.cargoownerclient.order.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.BaseDialog
import cn.selsalia.cargoownerclient.databinding.DialogTransferBinding
import cn.selsalia.cargoownerclient.order.TransferOrderViewModel
import cn.selsalia.cargoownerclient.utils.showShortToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 转单进度弹窗
 */
class TransferDialog(private val taskId: String, val total: Int) :
    BaseDialog<DialogTransferBinding>(),
    OnItemClickListener {

    private val mViewModel: TransferOrderViewModel by viewModels()
    /**
     * Set only by the two collectors and never reset, so once true this instance stops polling.
     */
    var close = false
    var onDismissListener: (() -> Unit)? = null
        set(value) {
            // Keeps the value and also hands it to setOnDismissListener; assigning null installs a
            // listener that does nothing.
            field = value
            setOnDismissListener { value?.invoke() }
        }

    override fun initView(rootView: View) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        // Collectors are launched before the poll loop, whose first request only fires after its
        // first 500 ms delay.
        launchAndCollect()
        binding.btnStop.setOnClickListener {
            // Only requests the stop; the dialog closes when baseResult reports code 0.
            mViewModel.transferEnd(taskId)
        }
        binding.tvProgress.text = "正在执行转单：0/$total"
        // With max set to total, the bar takes the raw completed count.
        binding.progress.max = total
        startTimer()
    }

    private fun startTimer() {
        lifecycleScope.launch(Dispatchers.Main) {
            // close ends this 500 ms poll; the coroutine is also cancelled when the dialog is
            // destroyed after dismissal.
            while (!close) {
                delay(500)
                mViewModel.transferProgress(taskId)
            }
        }
    }


    private fun launchAndCollect() {
        val transferProgress = mViewModel.transferProgress
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                transferProgress.collect { value ->
                    // 有缓存时优先处理缓存中最新的一条，处理完清空缓存
                    val cache = transferProgress.replayCache
                    val result = if (cache.isNotEmpty()) cache.last() else value
                    // The !! throws if a progress result arrives with null data.
                    binding.progress.progress = result.data!!
                    binding.tvProgress.text = "正在执行转单：${result.data}/$total"
                    // Integer division truncates, e.g. 7 of 9 gives 700 / 9 = 77%.
                    val progress = (result.data * 100) / total
                    binding.tvPercent.text = "${progress}%"
                    // Only an exact match with total ends the dialog; a count above total leaves
                    // it polling.
                    if (result.data == total) {
                        close = true
                        dismiss()
                    }
                    if (cache.isNotEmpty()) {
                        transferProgress.resetReplayCache()
                    }
                }
            }
        }
        val baseResult = mViewModel.baseResult
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                baseResult.collect { value ->
                    // 有缓存时优先处理缓存中最新的一条，处理完清空缓存
                    val cache = baseResult.replayCache
                    val result = if (cache.isNotEmpty()) cache.last() else value
                    // Any code other than 0 leaves the dialog open and polling.
                    if (result.code == 0) {
                        close = true
                        showShortToast("停止转单成功！")
                        dismiss()
                    }
                    if (cache.isNotEmpty()) {
                        baseResult.resetReplayCache()
                    }
                }
            }
        }
    }

    /**
     * Item clicks are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }
}
