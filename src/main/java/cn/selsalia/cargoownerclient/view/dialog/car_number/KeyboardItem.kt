/*
 * A single key whose itemType is its type field. The default is 1, which is one of the adapter's
 * registered types.
 */
package cn.selsalia.cargoownerclient.view.dialog.car_number

import com.chad.library.adapter.base.entity.MultiItemEntity

data class KeyboardItem(
        val text: String,
        val type: Int=1,
        var enabled: Boolean = true
): MultiItemEntity{
    override val itemType: Int
        get() = type
}
