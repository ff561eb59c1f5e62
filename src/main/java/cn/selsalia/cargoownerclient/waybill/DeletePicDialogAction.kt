/*
 * Wraps a no-argument block, so invoking this action just runs that block.
 */
package cn.selsalia.cargoownerclient.waybill

@Suppress("unused")
class DeletePicDialogAction(
    private val block: () -> Unit,
) :
    () -> Unit {
    override fun invoke() {
        block()
    }
}
