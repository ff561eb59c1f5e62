/*
 * Carries required consult text, with images as one optional String that defaults to null.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.bean

data class ConsultBody(
        val consultContent: String,
        val consultImages:  String? = null
)
