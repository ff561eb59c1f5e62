package cn.selsalia.cargoownerclient.mine.settings

import android.os.Bundle
import cn.selsalia.cargoownerclient.base.BaseActivity
import cn.selsalia.cargoownerclient.databinding.ActivitySettingsBinding

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    var isUpdatePwdAfterReset = false
    var isNaviPasswordPage = false //是否是密码管理页

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are read once from the launch intent and default to false. They are read
        // before the layout is set, because its nav host creates SettingsFragment, which reads them.
        isNaviPasswordPage = intent.getBooleanExtra("key_is_navi_password_page", false)
        isUpdatePwdAfterReset = intent.getBooleanExtra("key_first_rest_pwd_login", false)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun isInitImmersionBar() = true

    /**
     * On the password page, back closes the whole activity instead of using the default back
     * handling.
     */
    override fun onBackPressed() {
        if (isNaviPasswordPage) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
