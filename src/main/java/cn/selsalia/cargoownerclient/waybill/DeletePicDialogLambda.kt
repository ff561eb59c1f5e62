/*
 * Function object that runs the wrapped no-argument block when invoked.
 */
package cn.selsalia.cargoownerclient.waybill

class DeletePicDialogLambda(private val block: () -> Unit): () -> Unit {

    override fun invoke() {
        block()
    }
}
