/*
 * Pairs an id with a status, and both are nullable with a null default.
 */
package cn.selsalia.cargoownerclient.mine.message.bean

data class WaybillStatusResult(
    val id: Int? = null,
    val status: Int? = null
)
