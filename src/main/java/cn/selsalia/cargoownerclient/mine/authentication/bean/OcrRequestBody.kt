/*
 * Request body in which image and url have no defaults, so every caller must pass both; the other
 * four fields have defaults.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

data class OcrRequestBody(
        val image: String,
        var return_issuing_authority: Boolean = false,
        var return_text_location: Boolean = false,
        var return_verification: Boolean = false,
        var side: String = "",
        val url: String
)
