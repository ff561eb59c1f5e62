package cn.selsalia.cargoownerclient.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies a ViewModelProvider.Factory, calling the owner producer on each call: the owner's
 * default factory if it implements HasDefaultViewModelProviderFactory, otherwise the fragment's
 * default factory.
 */
class ViewModelFactoryProducer(private val ownerProducer: () -> Any?, private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ((ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
}
