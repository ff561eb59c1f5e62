/*
 * Binds order rows for a RecyclerView: convert fills text, price, mode badge and action buttons
 * from each OrderInfo's status and type, and each OrderViewHolder runs its own per-second
 * countdown for type 1 orders. All holders post to one main-thread Handler, each with its own
 * Runnable, so stopping one timer leaves the others running. The countdown is measured against
 * server time given through setSystemDate, so that call should come before rows are bound. Bound
 * holders are tracked in a list so finishAllTimer can stop every running countdown at once.
 */
package cn.selsalia.cargoownerclient.order.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.JsBaseQuickAdapter
import cn.selsalia.cargoownerclient.common.getGoodsWeightUnit
import cn.selsalia.cargoownerclient.databinding.ItemOrderListBinding
import cn.selsalia.cargoownerclient.order.bean.OrderInfo
import cn.selsalia.cargoownerclient.utils.ShapeUtil
import cn.selsalia.cargoownerclient.utils.TimeUtil
import cn.selsalia.cargoownerclient.utils.combineString
import cn.selsalia.cargoownerclient.utils.dp2px
import cn.selsalia.cargoownerclient.utils.getCompatColor
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import cn.selsalia.cargoownerclient.utils.toDecimal2

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderListAdapter :
    JsBaseQuickAdapter<ItemOrderListBinding, OrderInfo, OrderListAdapter.OrderViewHolder>(R.layout.item_order_list) {

    init {
        // Registers these child views with the base adapter's child-click handling, so taps on
        // them reach its child click listener instead of counting as a row click.
        addChildClickViewIds(
            R.id.btn_send_car,
            R.id.btn_modify,
            R.id.btn_again,
            R.id.btn_close,
            R.id.iv_qrcode,
            R.id.btn_transport
        )
    }

    /**
     * Server time in millis parsed in setSystemDate; stays 0 until that is called.
     */
    private var mSystemDateMills: Long = 0
    /**
     * Elapsed-realtime reading taken together with the server time, so the time passed since then
     * can be added without trusting the device wall clock.
     */
    private var mSystemDateElapsed: Long = SystemClock.elapsedRealtime()
    /**
     * One main-looper handler shared by every holder's countdown, so ticks run on the UI thread
     * and may touch the TextView.
     */
    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Defaults to true, which hides the repeat-order button on every row until setIsInner(false)
     * is called.
     */
    private var mIsInner: Boolean = true
    /**
     * Holders that have been bound and not yet recycled, so finishAllTimer can reach their timers.
     */
    private val mViewHolderList = mutableListOf<OrderViewHolder>()

    /**
     * Built once and shared as the badge background of every type 0 row; the drawable below serves
     * all other types.
     */
    private val mBgAppointMode: Drawable = ShapeUtil.createShape(
        Color.WHITE, dp2px(4f), Color.WHITE, null, "#1677FF"
    )

    private val mBgGrabMode: Drawable = ShapeUtil.createShape(
        Color.WHITE, dp2px(4f), Color.WHITE, null, "#FF961E"
    )

    override fun convert(
        binding: ItemOrderListBinding,
        holder: OrderViewHolder,
        item: OrderInfo
    ) {
        with(binding) {
            tvItemWaybillNumber.text = "订单号" + item.number
            tvSendAddress.text = item.consignorAddress //发件地址
            tvReceiveAddress.text = item.consigneeAddress //收货地址
            tvGoodsName.text = item.goodsName //货物名称
            val goodsWeightUnit = getGoodsWeightUnit(item.computeType)
            val goodsWeight =
                combineString(item.goodsWeight?.toDecimal2(), "吨，") +
                        combineString(item.goodsWeightCube?.toDecimal2(), "m³")
            tvGoodsWeight.text = goodsWeight //货物体积和重量
            tvCarNum.text = "运输车次：${item.haveCarNum}/${item.needCarNum}车" //运输车次已运/需运
            // Set from type alone here; display runs after convert in onBindViewHolder and hides
            // it again when status is 60 or above.
            tvCountdownTime.setVisible(item.type == 1)

            if (item.unitPrice != null) {
                tvMoney.text = item.unitPrice?.toDecimal2()
                tvMoneyUnit.setVisible()
                // pricingMethod 0 prices per weight unit chosen from computeType; any other value
                // prices per vehicle.
                tvMoneyUnit.text = if (item.pricingMethod == 0) {
                    "元/${goodsWeightUnit}"
                } else {
                    "元/车"
                }
            } else {
                tvMoney.text = "面议"
                tvMoneyUnit.setGone()
            }
            // Editing is offered only while the waybill check flag is off and the order is not
            // closed (500).
            btnModify.setVisible(!item.checkWaybill && item.status != 500)
            when (item.type) {
                0 -> {
                    tvMode.text = "专享订单"
                    tvMode.background = mBgAppointMode
                }
                else -> {
                    tvMode.text = "共享订单"
                    tvMode.background = mBgGrabMode
                }
            }

            // Reset before the status switch because holders are reused: statuses 20, 30 and 50
            // have no button code, so they rely on this to keep send-car and close hidden.
            btnSendCar.setGone()
            btnClose.setGone()
            when (item.status) {
                // 10 待签署合同 20 审核中 30 未开始 40 发布中 50 审核驳回 60 已完成 500 已关闭
                10 -> {
                    tvItemWaybillState.text = "待签署合同"
                    tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_reject))
                    btnSendCar.setGone()
                    btnAgain.setGone()
                    btnClose.setGone()
                }
                20 -> {
                    tvItemWaybillState.text = "审核中"
                    tvItemWaybillState.setTextColor(getCompatColor(R.color.colorPrimary))
                }
                30 -> {
                    tvItemWaybillState.text = "未开始"
                    tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_1677FF))
                }
                40 -> {
                    tvItemWaybillState.text = "发布中"
                    tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_FF8361))
                    // While publishing, send-car shows only for type 0 orders.
                    btnSendCar.setVisible(item.type == 0)
                    btnAgain.setVisible()
                    btnClose.setVisible()
                }
                50 -> {
                    tvItemWaybillState.text = "审核驳回"
                    tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_reject))
                }
                60 -> {
                    tvItemWaybillState.text = "已完成"
                    tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_examine_success))
                    btnSendCar.setGone()
                    btnAgain.setVisible()
                    btnClose.setGone()
                }
                500 -> {
                    tvItemWaybillState.text = "已关闭"
                    tvItemWaybillState.setTextColor(getCompatColor(R.color.ui_hint_color))
                    btnSendCar.setGone()
                    btnAgain.setVisible()
                    btnClose.setGone()
                }
            }
            //isExSync 为 true 时不显示“再来一单”按钮
            item.isExSync?.let {
                if (it) {
                    btnAgain.setGone()
                }
            }
            //mIsInner 为 true 时不显示“再来一单”按钮
            if (mIsInner) {
                btnAgain.setGone()
            }
            // The QR code shows only for type 1 orders in status 40 or 60.
            ivQrcode.visibility =
                if (item.type == 1 && (item.status == 40 || item.status == 60)
                ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * super runs convert first, then display sets the timer, so display's choice of timer
     * visibility wins. A rebound holder is recorded only once.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (!mViewHolderList.contains(holder)) {
            mViewHolderList.add(holder)
        }
        if (data.isNotEmpty()) {
            holder.display(data[position])
        }
    }

    override fun onViewRecycled(holder: OrderViewHolder) {
        super.onViewRecycled(holder)
        // Dropping the holder and stopping its timer keeps a recycled row from posting more ticks
        // to the shared handler.
        mViewHolderList.remove(holder)
        holder.onRecycled()
    }

    /**
     * Inner so it can reach the adapter's shared handler and server-time fields.
     */
    inner class OrderViewHolder(itemView: View) : BaseViewHolder(itemView) {

        private val tvTimer = itemView.findViewById<TextView>(R.id.tv_countdown_time)
        private var endTimeMills: Long = 0
        private var delay: Long = 0

        /**
         * Each tick subtracts a fixed second instead of re-reading the clock, then
         * updateTimerState reposts it, so each holder has at most one pending post.
         */
        private val timerRunnable = Runnable {
            delay -= 1000
            updateTimerState()
        }

        private fun startTimer() {
            timerHandler.postDelayed(timerRunnable, 1000)
        }

        private fun endTimer() {
            timerHandler.removeCallbacks(timerRunnable)
        }

        /**
         * At zero or below it shows the finished text and stops; otherwise it shows the remaining
         * time formatted by TimeUtil and schedules the next tick one second later.
         */
        private fun updateTimerState() {
            if (delay <= 0) {
                tvTimer.text = "倒计时已结束"
                endTimer()
            } else {
                val formatTime = TimeUtil.millis2FitTimeSpan(delay, 3)
                tvTimer.text = "倒计时：$formatTime"
                startTimer()
            }
        }

        fun display(bean: OrderInfo) {
            // 重新绑定时先停掉上一次的倒计时
            endTimer()
            // Only type 1 orders below status 60 count down; status is force-unwrapped, so a type
            // 1 order with a null status throws here.
            if (bean.type == 1 && bean.status!! < 60) {
                tvTimer.setVisible()
                endTimeMills = TimeUtils.string2Millis(bean.robOrderEndTime)
                // Remaining time is end minus current server time, that is the server time plus
                // the elapsed time since setSystemDate. Example: server time 10:00:00 set at
                // elapsed 5,000 ms, bound at elapsed 65,000 ms, end 10:05:00 gives 300,000 −
                // 60,000 = 240,000 ms.
                delay = endTimeMills - mSystemDateMills - (SystemClock.elapsedRealtime() - mSystemDateElapsed)
                updateTimerState()
            } else {
                tvTimer.setGone()
            }
        }

        fun onRecycled() {
            endTimer()
        }

    }

    /**
     * The parsed server time and the elapsed clock are captured together so display can derive
     * current server time; rows already counting keep their delay until rebound.
     */
    fun setSystemDate(date: String) {
        mSystemDateMills = TimeUtils.string2Millis(date)
        mSystemDateElapsed = SystemClock.elapsedRealtime()
    }

    fun setIsInner(isInner: Boolean) {
        mIsInner = isInner
    }

    /**
     * Stops the timers of all tracked holders but keeps them in the list; binding a holder again
     * restarts its timer through display.
     */
    fun finishAllTimer() {
        for (holder in mViewHolderList) {
            holder.onRecycled()
        }
    }
}
