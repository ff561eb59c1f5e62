/*
 * Returns the given fragment itself, for use as an ownerProducer lambda.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.fragment.app.Fragment

class TrailerDetailViewModelsFragment7(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
