/*
 * Returns the hosting activity's ViewModelStore on each call, so the fragment can share ViewModels
 * scoped to that activity.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
