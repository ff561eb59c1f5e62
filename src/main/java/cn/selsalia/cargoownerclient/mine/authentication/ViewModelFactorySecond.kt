/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for use as a
 * factory-producer function.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactorySecond(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
