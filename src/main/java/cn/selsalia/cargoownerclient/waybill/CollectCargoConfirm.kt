/*
 * Submits a cargo confirmation body and relays its results into cargoConfirmResult.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.net.RemoteDataSource
import cn.selsalia.cargoownerclient.waybill.bean.CargoConfirmBody

/**
 * 货物确认
 */
internal suspend fun collectCargoConfirm(
    viewModel: WayBillViewModel,
    body: CargoConfirmBody,
) {
    // Any exception from the flow propagates to the caller, since collect adds no handling.
    RemoteDataSource.cargoConfirm(body)
        .collect(CargoConfirmCollector(viewModel))
}
