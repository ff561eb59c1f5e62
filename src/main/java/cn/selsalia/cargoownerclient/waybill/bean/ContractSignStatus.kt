/*
 * Serializable contract signing state; id is the only property lacking a null default.
 */
package cn.selsalia.cargoownerclient.waybill.bean

import java.io.Serializable

data class ContractSignStatus(
        val autoSign: Boolean? = null,
        val contractId: String? = null,
        val contractSign: Int? = null,
        val contractViewUrl: String? = null,
        val id: Int
):Serializable
