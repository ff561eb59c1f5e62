/*
 * Holds identity-card fields as nullable strings that all default to null; being Serializable, it
 * can go through Java object serialization.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable

data class IdCardInfo(
        var address: String? = null,
        var issue: String? = null,
        var name: String? = null,
        var number: String? = null,
        var sex: String? = null,
        var valid_from: String? = null,
        var valid_to: String? = null
) : Serializable
