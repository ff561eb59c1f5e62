/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class IndexFragmentSpecialInlinedViewModelsDefault4(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment {
    return thisViewModels
  }
}
