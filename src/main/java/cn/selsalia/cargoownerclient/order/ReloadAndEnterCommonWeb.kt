package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult

/**
 * Callback that first flags the fragment to reload contract status, then opens its common web
 * activity with the result's data, using an empty string when null.
 */
class ReloadAndEnterCommonWeb(
    private val fragment: NoPermissionsFragment,
    private val result: ApiResult<String>
) : () -> Unit {
    override fun invoke() {
        fragment.isReloadContractStatus = true//标记下
        fragment.enterCommonWebActivity(result.data.orEmpty())
    }
}
