/*
 * Opens FddWebActivity with the returned link passed as "key_url". It launches through
 * activity.mLauncher, so any result goes to that launcher's callback.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.content.Intent

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.webview.FddWebActivity

/**
 * 返回的链接不为空时打开法大大页面
 */
class OpenFddWebPage5(
    private val result: ApiResult<String>,
    private val activity: EntAuthenticationActivity
) : () -> Unit {
    override fun invoke() {
        result. data?.let {
            // A null or empty link opens nothing.
            if (it.isNotEmpty()) {
                val intent = Intent(activity, FddWebActivity::class.java)
                intent.putExtra("key_url", result.data)
                activity.mLauncher.launch(intent)
            }
        }
    }
}
