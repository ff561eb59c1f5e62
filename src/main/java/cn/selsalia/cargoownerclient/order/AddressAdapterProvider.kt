/*
 * Creates a new AddressAdapter on each invocation, as a no-argument function.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.waybill.adapter.AddressAdapter

private object AddressAdapterProvider : Function0<AddressAdapter> {
    override fun invoke() =
        AddressAdapter()
}
