/*
 * Acts on the server's answer about whether a truck already exists. The answer is stored as
 * mTrunkExistInfo before any branch runs, and null data does nothing.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.mycar.bean.TrunkExistInfo
import cn.selsalia.cargoownerclient.utils.showShortToast

class ShowTrunkExistAction(private val apiResult: ApiResult<TrunkExistInfo>, private val detailFragment: CarDetailFragment) : () -> Unit {
    override fun invoke() {
        apiResult.data?.let {
            detailFragment.run {
                mTrunkExistInfo = it
                // In add-only mode an existing truck takes one of three paths. Status 0 while
                // unassociated gives a toast, any other status while unassociated opens the
                // association dialog with hasBelong, and an already associated truck gives a
                // toast. Outside add-only mode an existence dialog is shown.
                if (it.exist) {
                    if (isOnlyAddCar) {
                        if (!it.associated) {
                            if (it.status == 0) {
                                "车辆正在审核中，等待审核成功后可以关联此车辆".showShortToast()
                            } else {
                                showAssociateDialog(it.hasBelong)
                            }
                        } else {
                            "车辆已关联，无需重复添加，可直接使用".showShortToast()
                        }
                    } else {
                        showExistDialog()
                    }
                } else {
                    //显示行驶证主页面
                    updateDrivingLicenseFrontInfo()
                }
            }
        }
    }
}
