package cn.selsalia.cargoownerclient.login

import android.os.Handler
import cn.selsalia.cargoownerclient.login.bean.LoginResponse
import kotlin.jvm.internal.Ref

/** shows the set-new-password dialog after a 200 ms delay; the dialog's callback clears the login code field */
internal class LoginResultDelayedDialog(
    private val result: LoginResponse?,
    private val content: Ref.ObjectRef<String>,
    private val activity: LoginActivity
) : () -> Unit {

    override fun invoke() {
        Handler().postDelayed({
            // A null result or token gives an empty token; content.element is read when the
            // delayed block runs, not when invoke is called.
            SetNewPwdDialog(result?.passwordResetToken ?: "", content.element) {
                activity.binding.etLoginCode.setText("")
            }.show(activity.supportFragmentManager)
        }, 200)
    }
}
