package cn.selsalia.cargoownerclient.order

import cn.selsalia.cargoownerclient.base.ApiResult

/**
 * Callback that opens the fragment's common web activity with the result's string data, using an
 * empty string when the data is null.
 */
class EnterCommonWebFromResult(
    private val fragment: NoPermissionsFragment,
    private val result: ApiResult<String>
) : () -> Unit {
    override fun invoke() {
        fragment.enterCommonWebActivity(result.data.orEmpty())
    }
}
