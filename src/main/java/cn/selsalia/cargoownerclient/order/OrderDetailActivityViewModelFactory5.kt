/*
 * Yields the activity's default ViewModelProvider.Factory whenever invoked, so it can stand in for
 * a lambda that supplies ViewModel factories.
 */
package cn.selsalia.cargoownerclient.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OrderDetailActivityViewModelFactory5(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
