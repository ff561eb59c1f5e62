/*
 * Yields the ViewModelStore of the owner produced at call time, not one fixed when the provider
 * was created.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider8(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
