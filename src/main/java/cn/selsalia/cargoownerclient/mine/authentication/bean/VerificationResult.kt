/*
 * Carries four pass-or-fail flags, for birth, date, number and sex, as one serializable value.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable

data class VerificationResult(
    val valid_birth: Boolean,
    val valid_date: Boolean,
    val valid_number: Boolean,
    val valid_sex: Boolean
) : Serializable
