/*
 * Returns the wrapped fragment on every call, usable as an ownerProducer.
 */
package cn.selsalia.cargoownerclient.order

import androidx.fragment.app.Fragment

class FragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
