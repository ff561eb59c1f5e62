/*
 * Returns a ViewModelStore lazily: each call invokes the producer and takes the store from the
 * resulting owner.
 */
package cn.selsalia.cargoownerclient.index

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class IndexFragmentSpecialInlinedViewModelsDefault5(
    private val ownerProducer: Function0<*>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val invoke = ownerProducer.invoke()
    // A ClassCastException is thrown here if the produced object is not a ViewModelStoreOwner.
    return (invoke as ViewModelStoreOwner).viewModelStore
  }
}
