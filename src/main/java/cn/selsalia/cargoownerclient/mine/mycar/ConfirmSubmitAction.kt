/*
 * When invoked, it starts submission on the fragment it was built with.
 */
package cn.selsalia.cargoownerclient.mine.mycar

internal class ConfirmSubmitAction(
    private val fragment: ConfirmTrailerInfoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.submit()
    }
}
