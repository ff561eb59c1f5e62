/*
 * Holds one complaint's content, label, status and a list of ComplaintsResult entries, each field
 * nullable and null by default.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.bean

data class ComplaintDetailInfo(
        val complaintContent:   String? = null,
        val complaintLabel:     String? = null,
        val complaintsResultRespVO: List<ComplaintsResult>? = null,
        val status:             Int? = null
)
