/*
 * Named function object that runs the wrapped block each time it is invoked.
 */
package cn.selsalia.cargoownerclient.waybill

class DeletePicAction(private val block: () -> Unit) : () -> Unit {
	override fun invoke() {
		block()
	}

}
