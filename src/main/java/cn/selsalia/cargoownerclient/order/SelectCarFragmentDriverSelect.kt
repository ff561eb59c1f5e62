/*
 * Handles the qualification result for the driver being picked. On true, the current driver
 * becomes the selected one and is appended to the selection, which is passed to the view model
 * before a vehicle check. On false or null data, a reminder dialog is shown instead.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.utils.deepCopy
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog

internal class SelectCarFragmentDriverSelect(
    private val result: ApiResult<Boolean>,
    private val fragment: SelectCarFragment,
) : () -> Unit {
    override fun invoke() {
        if (result.data == true) {
            fragment.mSelectDriver = fragment.mCurDriver
            fragment.mSelectPosition = fragment.mSelectDriverPosition
            val tmpDriver = if (fragment.mCurDriver != null) {
                deepCopy(fragment.mCurDriver!!)
            } else {
                null
            }
            // The list receives the deepCopy result, not mCurDriver itself.
            fragment.mSelectDriverList.add(tmpDriver!!)
            fragment.mSelectViewModel.updateDriverList(fragment.mSelectDriverList)
            // The check uses the plate number and colour of the current driver's chosen trunk.
            fragment.checkVehicleExist(fragment.mCurDriver?.selectTrunk?.number, fragment.mCurDriver?.selectTrunk?.color)
        } else {
            val message = fragment.getString(R.string.remind_upload_qualification4)
            CommonDialog("提示", message, true, "知道了").show(fragment.requireActivity().supportFragmentManager)
        }
    }
}
