/*
 * On success, opens FddWebActivity through the activity's mLauncher with the returned URL under
 * "key_url", so the outcome comes back to the launcher's callback. Null data sends an empty URL.
 */
package cn.selsalia.cargoownerclient.mine.authentication

import android.content.Intent
import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.webview.FddWebActivity

/** launchAndCollect 内 handleResult 的成功回调（第二个实例） */
internal class LaunchAndCollectOpenFdd2(
    private val apiResult: ApiResult<String>,
    private val activity: CargoOwnerAuthActivity,
) : () -> Unit {
    override fun invoke() {
        val url = apiResult.data ?: ""
        val intent = Intent(activity, FddWebActivity::class.java).apply {
            putExtra("key_url", url)
        }
        activity.mLauncher.launch(intent)
    }
}
