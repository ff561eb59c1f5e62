/*
 * Adapts an activity into a no-argument function yielding its default ViewModelProvider.Factory;
 * the property is read again on every invoke, not captured at construction.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AuthenticationActivityViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
