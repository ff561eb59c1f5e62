/*
 * Applies a driver search result to the select-car lists. When there is no data, it shows an empty
 * view; otherwise it carries the current selection onto the fresh rows and loads them with the
 * stored display flags.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.TransportDriverInfo
import cn.selsalia.cargoownerclient.utils.showEmptyView
import com.tencent.mmkv.MMKV

internal class SelectCarFragmentDriverListUpdate(
    private val result: ApiResult<List<TransportDriverInfo>>,
    private val fragment: SelectCarFragment,
) : () -> Unit {
    override fun invoke() {
        if (result.data.isNullOrEmpty()) {
            fragment.mAdapter.showEmptyView(fragment.requireContext(), "未搜索到司机信息")
        } else {
            // Drivers are matched by id, and each fresh driver takes the selected entry's order
            // count, chosen trunk and captain flag; for example, a selected id 7 with orderNum 2
            // gives the new id-7 row orderNum 2.
            fragment.mSelectDriverList.forEach { selectDriver ->
                result.data!!.forEach { driver ->
                    if (driver.id == selectDriver.id) {
                        driver.orderNum = selectDriver.orderNum
                        driver.selectTrunk = selectDriver.selectTrunk
                        driver.isSelectCaptain = selectDriver.isSelectCaptain
                    }
                }
            }
            // MMKV decodeBool returns false for a key that was never written.
            val isDisplayState = MMKV.defaultMMKV().decodeBool("key_is_display_state")
            val isShowCaptain = MMKV.defaultMMKV().decodeBool("key_is_show_captain")
            fragment.mAdapter.isDisplayState = isDisplayState
            fragment.mAdapter.isShowCaptain = isShowCaptain
            fragment.mAdapter.setList(result.data)
            fragment.mDetailAdapter.isDisplayState = isDisplayState
            fragment.mDetailAdapter.isShowCaptain = isShowCaptain
        }
    }
}
