/*
 * Serves as a zero-argument factory that builds a new AddressAdapter on every invocation.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.waybill.adapter.AddressAdapter

internal object AddressAdapterInitializer : () -> AddressAdapter {
    override fun invoke(): AddressAdapter {
        return AddressAdapter()
    }

}
