/*
 * Handles a string result holding a time for the order detail screen and decides whether its
 * countdown view is shown. Each emission first consults the flow's replay cache, handling its last
 * entry and clearing it instead of the emitted value. Either path hides loading, then, inside
 * handleResult's onExecuted block, either sets activity.delay and refreshes the timer or hides the
 * countdown.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.base.handleResult
import cn.selsalia.cargoownerclient.utils.setGone
import cn.selsalia.cargoownerclient.utils.setVisible
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * T is cast to ApiResult<String> on use, so the flow must carry such results.
 */
class LaunchCollector1<T>(
    private val flow: MutableSharedFlow<T>,
    private val scope: CoroutineScope,
    private val activity: OrderDetailActivity
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A replayed result takes precedence over the emitted value and is consumed once
        if (flow.replayCache.isNotEmpty()) {
            (flow.replayCache.last() as ApiResult<String>).apply {
                // Loading is hidden before handleResult, whatever the result turns out to be.
                activity.hideLoading()
                handleResult(this, onExecuted = {
                    if(activity.mOrderInfo.type==1&&activity.mOrderInfo.status!!<60&&!data.isNullOrEmpty()&&!activity.mOrderInfo.robOrderEndTime.isNullOrEmpty()){
                        val pattern = "yyyy-MM-dd HH:mm:ss"
                        // A new formatter per call keeps SimpleDateFormat, which is not
                        // thread-safe, unshared; text not matching the pattern makes parse throw
                        // ParseException.
                        val formatter = SimpleDateFormat(pattern, Locale.CHINA)
                        val date2Get= formatter.parse(data)
                        val date2Compare=TimeUtils.string2Date(activity.mOrderInfo.robOrderEndTime)
                        // Equal times are not "before", so an order whose end time has been
                        // reached hides the countdown.
                        if (date2Get?.before(date2Compare) == true){
                            activity.binding.tvCountdownTime.setVisible()
                            // Remaining milliseconds: with data at 10:00:00 and robOrderEndTime at
                            // 10:05:00 the same day, delay is 300000.
                            activity.delay =
                                TimeUtils.string2Millis(activity.mOrderInfo.robOrderEndTime)-TimeUtils.string2Millis(data)
                            activity.updateTimerState()
                        }else{
                            activity.binding.tvCountdownTime.setGone()
                        }
                    }else{
                        activity.binding.tvCountdownTime.setGone()
                    }

                })
            }
            // Clearing the cache stops later emissions from reprocessing the same replayed result.
            flow.resetReplayCache()
            return
        }
        (value as ApiResult<String>).apply {
            activity.hideLoading()
            handleResult(this, onExecuted = {
                if(activity.mOrderInfo.type==1&&activity.mOrderInfo.status!!<60&&!data.isNullOrEmpty()&&!activity.mOrderInfo.robOrderEndTime.isNullOrEmpty()){
                    val pattern = "yyyy-MM-dd HH:mm:ss"
                    val formatter = SimpleDateFormat(pattern, Locale.CHINA)
                    val date2Get= formatter.parse(data)
                    val date2Compare=TimeUtils.string2Date(activity.mOrderInfo.robOrderEndTime)
                    if (date2Get?.before(date2Compare) == true){
                        activity.binding.tvCountdownTime.setVisible()
                        activity.delay =
                            TimeUtils.string2Millis(activity.mOrderInfo.robOrderEndTime)-TimeUtils.string2Millis(data)
                        activity.updateTimerState()
                    }else{
                        activity.binding.tvCountdownTime.setGone()
                    }
                }else{
                    activity.binding.tvCountdownTime.setGone()
                }
            })
        }
    }


}
