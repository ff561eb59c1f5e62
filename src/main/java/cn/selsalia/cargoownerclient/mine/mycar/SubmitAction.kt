/*
 * Calls the fragment's submit, for use as a dialog callback.
 */
package cn.selsalia.cargoownerclient.mine.mycar

class SubmitAction(val fragment: ConfirmInfoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.submit()
    }
}
