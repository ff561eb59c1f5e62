/*
 * Returns the fragment it was given whenever it is called as a function.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment

class ConfirmInfoFragmentViewModelsDefault4(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
