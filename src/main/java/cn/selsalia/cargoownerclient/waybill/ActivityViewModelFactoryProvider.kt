/*
 * Supplies the hosting activity's default ViewModel factory each time it is invoked, so ViewModels
 * requested through it come from the activity's factory.
 */
package cn.selsalia.cargoownerclient.waybill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
