/*
 * Returns the host activity's ViewModelStore, so ViewModels live in activity scope;
 * requireActivity throws if the fragment is detached.
 */
package cn.selsalia.cargoownerclient.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
