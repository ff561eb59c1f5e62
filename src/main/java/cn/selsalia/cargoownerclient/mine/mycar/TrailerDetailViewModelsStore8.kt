/*
 * Returns the produced owner's ViewModelStore; an owner that is not a ViewModelStoreOwner makes
 * the cast throw ClassCastException.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TrailerDetailViewModelsStore8(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
