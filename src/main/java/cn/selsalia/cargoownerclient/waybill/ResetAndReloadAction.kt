/*
 * Resets the owner's paging, then requests data again, in that order.
 */
package cn.selsalia.cargoownerclient.waybill

class ResetAndReloadAction(private val owner: WaybillListFragment) : () -> Unit {

    override fun invoke() = owner.run {
        resetPage()
        requestData()
    }
}
