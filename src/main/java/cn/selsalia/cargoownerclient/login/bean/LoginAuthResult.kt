/*
 * Holds one login authorization record; every field is nullable, so any value may be absent.
 */
package cn.selsalia.cargoownerclient.login.bean

class LoginAuthResult(
    val authMobile: String?,
    val authStatus: Int?,
    val authTime: String?,
    val expirationTime: String?,
    val id: String?,
    val ip: String?,
    val ipLocation: String?,
    val ipLocationAreaCode: String?,
    val templateCode: String?,
    val userId: String?
)
