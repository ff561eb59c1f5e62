/*
 * Wraps one fragment as a function that always returns it.
 */
package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.Fragment

class FragmentOwner(private val fragment: Fragment) : () -> Fragment  {
    override fun invoke(): Fragment {
        return  fragment
    }
}
