/*
 * Prompts the user to set a login password whenever the result is not exactly true, which includes
 * null data. The confirm button opens the settings screen with an extra that asks it to show its
 * password page.
 */
package cn.selsalia.cargoownerclient.index

import android.content.Intent
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.mine.settings.SettingsActivity
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import com.tencent.mmkv.MMKV

internal class ShowPasswordPromptAction (private val result: ApiResult<Boolean>,private val fragment: IndexFragment) : (() -> Unit) {
    override fun invoke() {
        if (result.data != true) {
            // This flag is stored before the dialog appears, so it is set even when the user
            // dismisses the dialog.
            MMKV.defaultMMKV().encode("key_already_show_password", true)
            CommonDialog("提示","请设置您的登录密码",false,"立刻设置","暂不设置",
                {
                    val intent = Intent(fragment.requireContext(), SettingsActivity::class.java)
                    intent.putExtra("key_is_navi_password_page", true)
                    fragment.startActivity(intent)
                }
            ).show(fragment.childFragmentManager)
        }
    }
}
