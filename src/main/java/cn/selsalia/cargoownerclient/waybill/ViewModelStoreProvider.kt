/*
 * Wraps an activity as a function object that returns that activity's ViewModelStore on each call.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
