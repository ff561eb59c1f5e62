/*
 * Holds one nullable expiry date that cannot be reassigned after construction.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable

data class QualificationCategory(
        val expiry_date: String? = null
) : Serializable
