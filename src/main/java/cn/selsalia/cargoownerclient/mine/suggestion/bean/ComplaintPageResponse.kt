/*
 * Wraps a list of ComplaintInfo items with a total count, and either may be null.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.bean

data class ComplaintPageResponse(
        val list:   List<ComplaintInfo>? = null,
        val total:  Int? = null
)
