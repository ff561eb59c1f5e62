/*
 * Returns the fragment passed to the constructor on every call.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment

class FragmentProvider4(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
