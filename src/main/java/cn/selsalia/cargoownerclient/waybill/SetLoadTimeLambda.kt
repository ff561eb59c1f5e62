/*
 * Callback that takes a chosen load time, shows it on the load-time item and stores it in the
 * activity's mLoadTime.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.databinding.ActivityConfirmLoadBinding

class SetLoadTimeLambda(private val binding: ActivityConfirmLoadBinding, private val activity: ConfirmLoadActivity): (String) -> Unit {

    override fun invoke(loadTime: String) {
        binding.itemLoadTime.content = loadTime
        activity.mLoadTime = loadTime
    }
}
