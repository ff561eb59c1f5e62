/*
 * Returns the given activity's default ViewModel factory on each call, in the function shape that
 * ViewModel creation helpers take.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() =
        activity.defaultViewModelProviderFactory
}
