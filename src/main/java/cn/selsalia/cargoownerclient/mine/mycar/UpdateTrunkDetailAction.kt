/*
 * Loads an existing truck's details into the fragment for editing. Null data changes nothing.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkDetailInfo

class UpdateTrunkDetailAction(private val apiResult: ApiResult<TrunkDetailInfo>, private val detailFragment: CarDetailFragment) : () -> Unit {
    override fun invoke() {
        apiResult.data?.let {
            detailFragment.run {
                // All three upload flags are set before setButtonEnabled runs.
                isUploadDrivingFirst = true
                isUploadDrivingSecond = true
                isUploadRoadTransport = true
                setButtonEnabled()
                mActivity.trunkDetailInfo = it
                // The original is stored as a copy, so field changes made through trunkDetailInfo
                // do not alter it.
                mActivity.originTrunkDetailInfo = it.copy()
                updateDetailView(it)
            }
        }
    }
}
