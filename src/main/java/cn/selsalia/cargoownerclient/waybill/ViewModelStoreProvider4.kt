/*
 * Returns the given activity's ViewModelStore, read at each invocation rather than captured when
 * this object is built.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider4(private val activity: ComponentActivity) :
        () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
