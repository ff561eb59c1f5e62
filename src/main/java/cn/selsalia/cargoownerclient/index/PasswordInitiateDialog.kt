package cn.selsalia.cargoownerclient.index

import androidx.fragment.app.FragmentManager
import cn.selsalia.cargoownerclient.view.dialog.CommonDialog
import com.tencent.mmkv.MMKV

/**
 * Asks a user without a login password to set one; "立刻设置" runs callbackListener.
 */
class PasswordInitiateDialog(private val callbackListener: () -> Unit) {

    fun show(fragmentManager: FragmentManager) {
        MMKV.defaultMMKV().encode("key_already_show_password", true)
        CommonDialog("提示", "请设置您的登录密码", false, "立刻设置", "暂不设置", callbackListener)
            .show(fragmentManager)
    }
}
