/*
 * Returns the given activity's ViewModelStore, for use as the store producer in ViewModel
 * creation.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class StoreProducerB(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
