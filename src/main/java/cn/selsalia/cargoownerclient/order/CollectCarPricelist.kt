/*
 * Collects a shared flow of API results while the fragment's view lifecycle is at least
 * minActiveState, and stores list payloads into selectCarFragment.carPricelist without showing or
 * hiding any loading UI. On each emission it prefers the newest replayed result over the emitted
 * value, then clears the replay cache so that restarting collection does not apply the same stale
 * list again.
 */
package cn.selsalia.cargoownerclient.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.CarPriceInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 不显示加载进度条
 * 接收请求
 * 重放缓存不为空时处理其中最后一个结果并清空缓存，避免再次收集时收到旧数据
 */
suspend fun collectCarPricelist(
    flow: MutableSharedFlow<ApiResult<*>>,
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    selectCarFragment: SelectCarFragment
) {
    flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
        .collect(object : FlowCollector<ApiResult<*>> {
            override suspend fun emit(value: ApiResult<*>) {
                // With a cache holding [r1, r2], r2 is applied and the return skips value.
                if (flow.replayCache.isNotEmpty()) {
                    val reginLastResult = flow.replayCache.last()

                    selectCarFragment.apply {
                        (reginLastResult.data as? MutableList<CarPriceInfo>)?.let {
                            carPricelist = it
                        }
                    }

                    flow.resetReplayCache()//清空重放缓存
                    return
                }
                selectCarFragment.apply {
                    (value.data as? MutableList<CarPriceInfo>)?.let {
                        carPricelist = it
                    }
                }
            }
        })
}
