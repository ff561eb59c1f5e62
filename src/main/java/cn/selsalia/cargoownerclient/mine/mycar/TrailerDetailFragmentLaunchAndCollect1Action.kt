/*
 * Applies a loaded trailer detail result: non-null data is first stored on the activity, then
 * shown in the detail view, while null data leaves everything unchanged.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrailerDetailInfo

internal class TrailerDetailFragmentLaunchAndCollect1Action(
    private val result: ApiResult<TrailerDetailInfo>,
    private val fragment: TrailerDetailFragment
) :
    () -> Unit {
    override fun invoke() {
        result.data?.let {
            // 记录车辆信息
            fragment.mActivity.trailerDetailInfo = it

            fragment.updateDetailView(it)
        }
    }
}
