/*
 * Chooses a ViewModelProvider.Factory by asking the produced owner for its default factory, or by
 * using the fragment's default factory when the owner has none.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ConfirmInfoFragmentViewModelsDefault3(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val thisViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * An owner that is not HasDefaultViewModelProviderFactory makes the cast null, so the
     * fragment's factory is used.
     */
    override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: thisViewModels.defaultViewModelProviderFactory
}
