/*
 * Callback that does nothing, for places that require a no-argument action.
 */
package cn.selsalia.cargoownerclient.order

internal object SelectCarFragmentNoOp : () -> Unit {
    override fun invoke() {

    }
}
