/*
 * Records one result text with its creation time and status, all nullable.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.bean

data class ComplaintsResult(
        val complaintResult:    String? = null,
        val createTime:         String? = null,
        val status:             Int? = null
)
