/*
 * Runs as the success step for each result that DetailFlowCollector handles. It shows a toast,
 * returns RESULT_OK to the caller and finishes the activity.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.app.Activity
import cn.selsalia.cargoownerclient.utils.showShortToast

class EditCarSuccessAction(private val detailFragment: CarDetailFragment) : () -> Unit {
    override fun invoke() {
        "司机信息修改成功".showShortToast()
        detailFragment.mActivity.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
