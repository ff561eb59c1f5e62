/*
 * Fills one item_select_driver row for each DriverItemInfo with its name and mobile number.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.mine.mycar.bean.DriverItemInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DriverAdapter: BaseQuickAdapter<DriverItemInfo, BaseViewHolder>(R.layout.item_select_driver) {
    /**
     * Both texts are set on every bind, so a recycled row always shows the current driver.
     */
    override fun convert(holder: BaseViewHolder, item: DriverItemInfo) {
        holder.setText(R.id.tv_driver_name, item.name)
        holder.setText(R.id.tv_driver_mobile, item.mobile)
    }
}
