/*
 * Callback for a chosen driver: puts the driver's name in the driver row and records the driver's
 * id and item on the host activity's shared trunk state.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import cn.selsalia.cargoownerclient.databinding.FragmentCarDetailBinding
import cn.selsalia.cargoownerclient.mine.mycar.bean.DriverItemInfo

class DriverSelectHandler(private val binding: FragmentCarDetailBinding,
                          private val fragment: CarDetailFragment) :
    Function1<DriverItemInfo, Unit> {

    override fun invoke(item: DriverItemInfo) {
        binding.itemDriver.content = item.name
        with(fragment) {
            mActivity.trunkDetailInfo.driverId = item.id
            mActivity.selectDriver = item
        }
    }
}
