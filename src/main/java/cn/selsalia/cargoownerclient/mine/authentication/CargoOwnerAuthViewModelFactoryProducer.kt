/*
 * Wraps an activity as a zero-argument function that returns its default ViewModel factory, read
 * on each call rather than when the wrapper is built.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CargoOwnerAuthViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
