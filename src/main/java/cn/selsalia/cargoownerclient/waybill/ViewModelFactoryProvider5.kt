/*
 * Returns the given activity's default ViewModelProvider.Factory, read at each invocation rather
 * than captured when this object is built.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider5(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
