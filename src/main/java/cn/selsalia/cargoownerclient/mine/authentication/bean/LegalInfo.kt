/*
 * Immutable data class of five strings, nested in company verification submissions.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

data class LegalInfo(
        val bankCardNo:String,
        val legalId:String,
        val legalIdFrontPath:String,
        val legalMobile:String,
        val legalName:String
)
