/*
 * Function object supplying the activity's ViewModelStore, scoping any ViewModel created through
 * it to that activity.
 */
package cn.selsalia.cargoownerclient.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OrderDetailActivityViewModelStore4(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
