/*
 * Serves as a zero-argument factory that builds a new PersonAdapter on every invocation.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.waybill.adapter.PersonAdapter

internal object PersonAdapterInitializer : () -> PersonAdapter {
    override fun invoke(): PersonAdapter {
        return PersonAdapter()
    }

}
