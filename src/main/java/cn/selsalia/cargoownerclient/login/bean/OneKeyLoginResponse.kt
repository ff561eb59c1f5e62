/*
 * Pairs a non-null token with a mobile number, compared by value.
 */
package cn.selsalia.cargoownerclient.login.bean

data class OneKeyLoginResponse(
    val token: String,
    val mobile: String
)
