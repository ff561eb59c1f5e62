/*
 * Wraps an activity as a zero-argument function that returns its ViewModelStore, read on each
 * call, so ViewModels are kept in that activity's scope.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CargoOwnerAuthViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
