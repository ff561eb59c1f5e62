/*
 * Refreshes the index menu items once enterprise info arrives, dropping the first item when
 * entType is 0.
 */
package cn.selsalia.cargoownerclient.index

import cn.selsalia.cargoownerclient.base.ApiResult
import cn.selsalia.cargoownerclient.order.bean.EnterpriseInfo

internal class UpdateEnterpriseItemsAction (private val result: ApiResult<EnterpriseInfo>,private val fragment: IndexFragment) : (() ->
Unit) {
    override fun invoke() {

        result.data?.let {
            // The size check guards against repeat calls: with 5 items, one is removed and 4
            // remain, so a later call removes nothing.
            if (it.entType == 0 && fragment.items.size == 5) {
                fragment.items.removeAt(0)
            }
            fragment.mIndexAdapter.setList(fragment.items)
        }
    }
}
