/*
 * Holds one car price record with board length, kilometre maximum, remark and audit fields,
 * serializable as a whole.
 */
package cn.selsalia.cargoownerclient.order.bean

import java.io.Serializable

/**
 * All fields default to null, allowing partial records.
 */
data class CarPriceInfo(var boardLength: Double? = null,
                        var createTime: String? = null,
                        var creator: String? = null,
                        var deleted: Boolean? = null,
                        var id: Int? = null,
                        var kmMax: Double? = null,
                        var remark: String? = null,
                        var updateTime: String? = null,
                        var updater: String? = null
)
: Serializable
