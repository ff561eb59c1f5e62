package cn.selsalia.cargoownerclient.order

import androidx.fragment.app.Fragment

/**
 * Supplier that always returns the fragment it was built with.
 */
class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
