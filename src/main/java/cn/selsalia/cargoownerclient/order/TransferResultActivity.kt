/*
 * Shows the outcome of a batch order transfer. `initView` reads the order info and task id from
 * the intent and opens a non-cancelable `TransferDialog`. When the dialog is dismissed, it asks
 * `TransferOrderViewModel` for the transfer detail of those order ids. The `transferResult`
 * collector then counts successes and failures, lists failed entries first, and fills the adapter
 * and the total views. Going back always opens `BatchTransferOrderActivity` and finishes this
 * page.
 */
package cn.selsalia.cargoownerclient.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivityTransferResultBinding
import cn.selsalia.cargoownerclient.order.adapter.TransferResultAdapter
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.order.bean.TransferBody
import cn.selsalia.cargoownerclient.order.bean.TransferResultInfo
import cn.selsalia.cargoownerclient.order.dialog.TransferDialog
import cn.selsalia.cargoownerclient.utils.showEmptyView
import kotlinx.coroutines.launch

/**
 * 功能：批量转单结果页面
 */
class TransferResultActivity : BaseActivity<ActivityTransferResultBinding>() {
  private val mViewModel by viewModels<TransferOrderViewModel>()
  val mAdapter by lazy { TransferResultAdapter() }
  var orderInfo: OrderInfo? = null
  var taskId: String? = null

  override fun initView(savedInstanceState: Bundle?) {
    // Both extras must be present, and `orderIds` must be non-null, because the dialog setup below
    // dereferences them with `!!` and would throw.
    orderInfo = intent.getSerializableExtra("key_batch_transfer_order_body") as? OrderInfo
    taskId = intent.getStringExtra("key_batch_transfer_task_id")
    binding.rvTransfer.adapter = mAdapter
    binding.titleViewTransferResult.setTitleBackListener {
      onBackPressed()
    }
    getData()

    // The dialog gets the task id and the number of orders. Since cancelling is disabled, the
    // detail request is sent only from `onDismissListener`.
    TransferDialog(taskId!!, orderInfo!!.orderIds!!.size).apply {
      show(supportFragmentManager)
      setCancelable(false)
      onDismissListener = {
        val body = TransferBody(orderInfo!!.orderIds!!)
        mViewModel.transferDetail(body)
      }
    }
  }

  /**
   * 数据监听
   */
  fun getData() {
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        mViewModel.baseResult.collect {
          // If the replay cache holds a value, its last entry is taken and the cache is cleared.
          // This stops the same value from being replayed when collection restarts after the page
          // returns to STARTED.
          if (mViewModel.baseResult.replayCache.isNotEmpty()) {
            val result = mViewModel.baseResult.replayCache.last()
            mViewModel.baseResult.resetReplayCache()
            return@collect
          }
          val result = it
        }
      }
    }
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        mViewModel.transferResult.collect {
          // A cached result is rendered once and then cleared, so restarting collection does not
          // draw it again.
          if (mViewModel.transferResult.replayCache.isNotEmpty()) {
            val result = mViewModel.transferResult.replayCache.last()
            if (!result.data.isNullOrEmpty()) {
              var failCount = 0
              var succCount = 0
              var num = 0
              val pair = mutableListOf<TransferResultInfo>()
              // Successes are appended and failures are inserted at index 0. For example, `[ok A,
              // fail B, ok C, fail D]` becomes `[D, B, A, C]`, with total 4, 2 successes and 2
              // failures, so failures appear in reverse order of arrival.
              for (i in result.data!!) {
                num += 1
                if (i.result) {
                  pair.add(i)
                  succCount += 1
                } else {
                  pair.add(0, i)
                  failCount += 1
                }
              }
              binding.linearResult.visibility = View.VISIBLE
              binding.linearTotal.visibility = View.VISIBLE
              mAdapter.setList(pair)
              mAdapter.notifyDataSetChanged()
              binding.tvAllnum.text = num.toString()
              binding.tvSucnum.text = succCount.toString()
              binding.tvFailnum.text = failCount.toString()
            } else {
              // Null or empty data shows the adapter's empty view with a refresh hint in place of
              // a list.
              showEmptyView(mAdapter, this@TransferResultActivity, "转单结果异常，请刷新重试！", 12f)
            }
            mViewModel.transferResult.resetReplayCache()
            return@collect
          }
          val result = it
          // The freshly emitted value goes through the same counting and ordering as the cached
          // path above.
          if (!result.data.isNullOrEmpty()) {
            var failCount = 0
            var succCount = 0
            var num = 0
            val pair = mutableListOf<TransferResultInfo>()
            for (i in result.data!!) {
              num += 1
              if (i.result) {
                pair.add(i)
                succCount += 1
              } else {
                pair.add(0, i)
                failCount += 1
              }
            }
            binding.linearResult.visibility = View.VISIBLE
            binding.linearTotal.visibility = View.VISIBLE
            mAdapter.setList(pair)
            mAdapter.notifyDataSetChanged()
            binding.tvAllnum.text = num.toString()
            binding.tvSucnum.text = succCount.toString()
            binding.tvFailnum.text = failCount.toString()
          } else {
            showEmptyView(mAdapter, this@TransferResultActivity, "转单结果异常，请刷新重试！", 12f)
          }
        }
      }
    }
  }

  override fun onBackPressed() {
    // The title-bar back button and system back both take this route.
    startActivity(Intent(this, BatchTransferOrderActivity::class.java))
    finish()
  }
}
