/*
 * Hands out a freshly constructed default CargoConfirmBody each time it is invoked.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.waybill.bean.CargoConfirmBody

object CargoConfirmBodyProvider : () -> CargoConfirmBody {

    override fun invoke() = CargoConfirmBody()
}
