/*
 * Supplies a ViewModelProvider.Factory on demand. It prefers the default factory of whatever the
 * producer returns, and otherwise uses the captured fragment's default factory.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class IndexFragmentSpecialInlinedViewModelsDefault9(
    private val ownerProducer: Function0<*>,
    private val thisViewModels: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val invoke = ownerProducer.invoke()
    // If the result does not implement HasDefaultViewModelProviderFactory, this yields null and
    // control reaches the fragment fallback.
    val hasDefaultFactory = (invoke as? HasDefaultViewModelProviderFactory)
    if (hasDefaultFactory != null) {
      val factory: ViewModelProvider.Factory? = hasDefaultFactory.defaultViewModelProviderFactory
      // A null factory from that result also falls through to the fragment fallback.
      if (factory != null) {
        return factory
      }
    }
    // Fall back to the fragment's own factory
    return thisViewModels.defaultViewModelProviderFactory
  }
}
