/*
 * Collects the shared flow only while the fragment's view lifecycle is at least minActiveState,
 * handing each value to CarDetailLaunchAndCollectCollector4 along with the same flow.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class CarDetailLaunchAndCollect4(
    private val flow: MutableSharedFlow<Any?>,
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val carDetailFragment: CarDetailFragment
) {
    suspend fun collectIn(scope: CoroutineScope) {
        // viewLifecycleOwner needs an existing fragment view; collection stops below
        // minActiveState and restarts when that state is reached again.
        flow.flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, minActiveState)
            .collect(CarDetailLaunchAndCollectCollector4(flow, scope, carDetailFragment))
    }
}
