/*
 * Returns the fragment it was built with on every call.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment

class FragmentOwnerProvider2(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
