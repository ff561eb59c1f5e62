/*
 * Looks up the owner through ownerProducer on every invoke and returns that owner's
 * ViewModelStore.
 */
package cn.selsalia.cargoownerclient.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
