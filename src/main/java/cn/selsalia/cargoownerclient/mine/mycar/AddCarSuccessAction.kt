/*
 * Runs after an add-car request returns. Only data that is exactly true shows a toast and
 * navigates up from the detail fragment.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import androidx.navigation.fragment.findNavController
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.utils.showShortToast

class AddCarSuccessAction(private val apiResult: ApiResult<Boolean>, private val detailFragment: CarDetailFragment) : () -> Unit {
    override fun invoke() {
        // Null or false data leaves the screen as it is, with no toast.
        if (apiResult.data == true) {
            "添加成功".showShortToast()
            detailFragment.findNavController().navigateUp()
        }
    }
}
