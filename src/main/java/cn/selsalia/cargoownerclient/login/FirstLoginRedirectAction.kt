/*
 * Saves the login token, then opens the settings screen through the activity's launcher with
 * key_first_rest_pwd_login set to true.
 */
package cn.selsalia.cargoownerclient.login

import android.content.Intent
import cn.selsalia.cargoownerclient.login.bean.LoginResponse
import cn.selsalia.cargoownerclient.mine.settings.SettingsActivity
import com.tencent.mmkv.MMKV

internal class FirstLoginRedirectAction(
  private val response: LoginResponse?,
  private val activity: LoginActivity,
) : (() -> Unit) {
  override operator fun invoke() {
    // A null response gives a null token, and that null is still passed to encode under KEYTOKEN.
    val token = response?.token
    // The token is stored before the launch, so it is already in place when the settings screen
    // starts.
    MMKV.defaultMMKV().encode("KEYTOKEN", token)

    val intent = Intent(activity, SettingsActivity::class.java)
    intent.putExtra("key_first_rest_pwd_login", true)
    activity.mLauncher.launch(intent)
  }
}
