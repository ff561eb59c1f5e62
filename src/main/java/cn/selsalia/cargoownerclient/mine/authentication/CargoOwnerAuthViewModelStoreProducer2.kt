/*
 * Works the same as CargoOwnerAuthViewModelStoreProducer: a zero-argument function that returns
 * the given activity's ViewModelStore each time it is invoked.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CargoOwnerAuthViewModelStoreProducer2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
