/*
 * Creates a new PersonAdapter on each invocation, as a no-argument function.
 */
package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.waybill.adapter.PersonAdapter

private object PersonAdapterProvider : Function0<PersonAdapter> {
    override fun invoke() =
        PersonAdapter()
}
