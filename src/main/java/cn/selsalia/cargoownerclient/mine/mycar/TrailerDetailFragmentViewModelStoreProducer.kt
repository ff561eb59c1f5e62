/*
 * Resolves a ViewModelStore lazily by calling the owner producer and casting its result to
 * ViewModelStoreOwner; a non-owner result throws ClassCastException.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class TrailerDetailFragmentViewModelStoreProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
