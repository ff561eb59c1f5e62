/*
 * Navigates up only when the result data is exactly true.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.base.ApiResult

internal class TrailerDetailFragmentLaunchAndCollect3Action(
    private val apiResult: ApiResult<Boolean>,
    private val fragment: TrailerDetailFragment
) :
    () -> Unit {
    override fun invoke() {
        // Data is a nullable Boolean, so false and null both fall through and keep this screen
        // open.
        if (apiResult.data == true) {

            // 返回
            fragment.findNavController().navigateUp()
        }
    }
}
