/*
 * Runs after a create succeeds. It shows a toast, then hands RESULT_OK back to the caller and
 * finishes the activity.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.app.Activity
import cn.selsalia.cargoownerclient.utils.showShortToast

class CreateCarSuccessAction(private val detailFragment: CarDetailFragment) : () -> Unit {
    override fun invoke() {
        "创建司机成功".showShortToast()
        detailFragment.mActivity.run {
            // The result has to be set before finish() for the caller to receive it.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
