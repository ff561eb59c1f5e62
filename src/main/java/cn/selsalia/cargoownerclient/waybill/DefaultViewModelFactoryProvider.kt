/*
 * Wraps an activity as a function object that returns its default ViewModel factory each time it
 * is invoked.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
