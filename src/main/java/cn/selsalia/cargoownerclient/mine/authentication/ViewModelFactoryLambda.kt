/*
 * Supplies the activity's default ViewModel factory as the factoryProducer, so view models are
 * built the same way as when no custom factory is given.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** viewModels 委托使用的 factoryProducer */
internal class ViewModelFactoryLambda(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
