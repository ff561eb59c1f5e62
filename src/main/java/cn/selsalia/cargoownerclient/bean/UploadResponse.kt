/*
 * Three non-null URL strings, compared and copied as a data class.
 */
package cn.selsalia.cargoownerclient.bean

data class UploadResponse(
    val downloadUrl: String,
    val ossUrl: String,
    val url: String
)
