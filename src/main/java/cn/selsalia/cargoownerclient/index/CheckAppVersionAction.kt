/*
 * Compares the fetched version with the installed app's version code: a newer one opens an update
 * dialog, an equal or older one continues to the password check.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.index.bean.AppVersionInfo
import com.blankj.utilcode.util.AppUtils

internal class CheckAppVersionAction (private val result: ApiResult<AppVersionInfo>,private val fragment: IndexFragment) : (() -> Unit)  {
    override fun invoke() {

        result.data?.let {
            // When data is null, neither the dialog nor the password check runs.
            if (it.version.toInt() > AppUtils.getAppVersionCode()) {
                AppUpdateDialog.newInstance(it).show(fragment.childFragmentManager)
            } else {
                fragment.checkHasPassword()
            }
        }
    }

}
