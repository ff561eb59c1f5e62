/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment

internal class TrailerDetailFragmentFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke() = fragment
}
