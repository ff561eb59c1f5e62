/*
 * Takes the URL string returned by the request and opens FddWebActivity with it through the
 * activity's result launcher, so any result comes back to that launcher's callback.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.content.Context
import android.content.Intent
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.webview.FddWebActivity

/**
 * 取出返回的地址并打开法大大 WebView
 */
class OpenFddWebAction(
    private val apiResult: ApiResult<String>, private val activity: AuthenticationActivity
) : () -> Unit {
    override fun invoke() {
        // Null data becomes an empty URL, and the page is opened regardless.
        val url = apiResult.data.orEmpty()
        //跳转页面
        val intent =
            Intent(activity as Context, FddWebActivity::class.java).apply {
                putExtra(
                    "key_url",
                    url
                )
            }
        activity.mLauncher.launch(intent)
    }

}
