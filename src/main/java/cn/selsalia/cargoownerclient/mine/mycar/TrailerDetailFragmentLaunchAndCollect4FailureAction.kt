/*
 * On upload failure, hides the activity's loading indicator and shows the result's message as a
 * short toast; no fragment state is changed.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.bean.UploadResponse
import cn.selsalia.cargoownerclient.utils.showShortToast

internal class TrailerDetailFragmentLaunchAndCollect4FailureAction(
    private val fragment: TrailerDetailFragment,
    private val uploadResponse: ApiResult<UploadResponse>
) : () -> Unit {
    override fun invoke() {
        fragment.mActivity.hideLoading()

        showShortToast(uploadResponse.message)
    }
}
