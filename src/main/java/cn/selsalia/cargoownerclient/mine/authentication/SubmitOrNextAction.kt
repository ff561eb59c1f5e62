/*
 * Zero-argument callback that forwards to the activity's submitOrNext.
 */
package cn.selsalia.cargoownerclient.mine.authentication

class SubmitOrNextAction(private val activity: DriverAuthenticationActivity) : () -> Unit {
    override fun invoke() {
        activity.submitOrNext()
    }
}
