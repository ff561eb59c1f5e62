/*
 * Binds goods-source rows and runs a per-row countdown to each item's order-grab end time. convert
 * fills the route, goods, loading time and, for the user's own items, price and car counts.
 * display then parses robOrderEndTime and starts a one-second Runnable on a main-thread Handler
 * shared by all holders. A holder cancels its Runnable before each rebind, on detach and on
 * recycle, and recomputes the remaining time from the clock when its view is reattached.
 */
package cn.selsalia.cargoownerclient.trading

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.databinding.ItemGoodsSourceListBinding
import cn.selsalia.cargoownerclient.utils.TimeUtil
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.toDecimal2
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsSourceListAdapter :
    JsBaseQuickAdapter<ItemGoodsSourceListBinding, GoodsSourceInfo, GoodsSourceListAdapter.GoodSourceViewHolder>(R.layout.item_goods_source_list) {


    /**
     * display runs after the base binding. When the data list is empty, the position belongs to
     * the empty view, so display is skipped.
     */
    override fun onBindViewHolder(holder: GoodSourceViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (!data.isNullOrEmpty()) {
            holder.display(data[position])
        }
    }

    override fun onViewRecycled(holder: GoodSourceViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }

    /**
     * The Handler is shared by all holders, but removeCallbacks only matches the given Runnable,
     * so ending one row's timer leaves the other rows ticking.
     */
    private val timerHandler = Handler(Looper.getMainLooper())
    inner class GoodSourceViewHolder(itemView: View) : BaseViewHolder(itemView) {

        // Null in the empty-view holder, which BaseQuickAdapter builds from this class too.
        private val tvTimer: TextView? = itemView.findViewById(R.id.tv_countdown_time)
        // delay is the remaining time in milliseconds, lowered by 1000 on each tick. An endMillis
        // of 0 means the row has no deadline.
        private var delay = 0L
        private var endMillis = 0L

        private fun startTimer() {
            timerHandler.postDelayed(timerRunnable, 1000)
        }

        private fun endTimer() {
            timerHandler.removeCallbacks(timerRunnable)
        }

        // Each call either reposts the tick or stops it. For example, a delay of 2500 shows 2500,
        // 1500 and 500 on successive ticks, then reaches -500 and shows the ended text.
        private fun updateTimerState() {
            if (delay <= 0) {
                tvTimer?.text = "倒计时已结束"
                endTimer()
            } else {
                val timerText = TimeUtil.millis2FitTimeSpan(delay, 3)
                tvTimer?.text = "倒计时：$timerText"
                startTimer()
            }
        }

        // Ticks the countdown down by one second
        private val timerRunnable = Runnable {
            delay -= 1000
            updateTimerState()
        }

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // While the view is detached, no ticks run, so delay is taken again from the
                    // wall clock rather than resumed.
                    if (endMillis != 0L) {
                        endTimer()
                        delay = endMillis - System.currentTimeMillis()
                        updateTimerState()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    endTimer()
                }
            })
        }

        fun display(bean: GoodsSourceInfo) {
            // A reused holder may still have a tick queued from its previous item, so it is
            // cancelled before the new item is bound.
            endTimer()
            if (bean.robOrderEndTime.isNullOrEmpty()) {
                // Resetting endMillis to 0 keeps the attach listener from restarting a countdown
                // for an item that has no deadline.
                endMillis = 0L
                tvTimer?.setGone()
            } else {
                tvTimer?.setVisible()
                endMillis = TimeUtils.string2Millis(bean.robOrderEndTime)
                delay = endMillis - System.currentTimeMillis()
                updateTimerState()
            }
        }

        fun onRecycled() {
            endTimer()
        }

    }

    override fun convert(binding: ItemGoodsSourceListBinding, holder: GoodSourceViewHolder, item: GoodsSourceInfo) {
        // Price and car counts appear only when isMy is 1. A null unitPrice shows the negotiable
        // text. A pricingMethod of 0 prices per weight unit, and any other value, or null, prices
        // per vehicle.
        if (item.isMy != null && item.isMy == 1) {
            binding.tvMy.setVisible()
            binding.groupPrice.setVisible()
            binding.tvPrice.text = if (item.unitPrice == null) {
                "面议"
            } else {
                if (item.pricingMethod == null || item.pricingMethod != 0) {
                    "${toDecimal2(item.unitPrice)}元/车"
                } else {
                    "${toDecimal2(item.unitPrice.toDouble())}元/${getGoodsWeightUnit(item.goodsWeightType?.toInt())}"
                }
            }
            binding.tvNeedCar.text = "${item.haveCarNum}/${item.needCarNum}车"
        } else {
            binding.tvMy.setGone()
            binding.groupPrice.setGone()
        }
        binding.tvStart.text = item.startArea
        binding.tvEnd.text = item.endArea
        binding.tvGoodsName.text = item.goodsName
        // A null or false anytimeLoad shows the expected loading range.
        if (item.anytimeLoad == true) {
            binding.tvLoadTime.text = "随时装车"
        } else {
            binding.tvLoadTime.text = "${item.expectedLoadingStartTime}至${item.expectedLoadingEndTime}"
        }

        binding.tvCountdownTime.setVisible(!item.robOrderEndTime.isNullOrEmpty())
    }

}
