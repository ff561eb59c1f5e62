/*
 * Reads the ViewModelStore from the producer's owner on each call, not once when the object is
 * built.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ConfirmInfoFragmentViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
