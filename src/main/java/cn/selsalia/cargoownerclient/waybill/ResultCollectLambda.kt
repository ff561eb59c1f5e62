/*
 * Collects a shared flow with a ResultCollector, using whatever coroutine scope the caller passes
 * when invoking it.
 */
package cn.selsalia.cargoownerclient.waybill

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ResultCollectLambda<T : Any>(private val flow: SharedFlow<T>,private val activity:ConfirmLoadActivity) {
    suspend operator fun invoke(scope : CoroutineScope) {
        flow.collect(ResultCollector(flow as MutableSharedFlow<T>,scope,activity))
    }
}
