/*
 * Tracks login through a token stored under "KEYTOKEN" in default MMKV. Logout stores an empty
 * token, which isLogin reads as logged out, then closes every activity and opens the login screen.
 */
package cn.selsalia.cargoownerclient.utils

import cn.selsalia.cargoownerclient.login.LoginActivity

import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mmkv.MMKV

/**
 * 用户账号相关
 */
object UserAccountUtil {
    fun logoutOrOffline() {
        MMKV.defaultMMKV().encode("KEYTOKEN", "")
        ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(LoginActivity::class.java)
    }

    fun isLogin(): Boolean {
        return MMKV.defaultMMKV().decodeString("KEYTOKEN", null).isNullOrEmpty().not()
    }

    fun checkPwd(pwd: String): Boolean {
        return PasswordsUtils.passwordRuleVerification(pwd)
    }

}
