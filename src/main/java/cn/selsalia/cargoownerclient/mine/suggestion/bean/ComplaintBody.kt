/*
 * Carries a complaint's required user id and content, while the label and waybill id default to
 * null.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.bean

data class ComplaintBody(
        val beComplaintUserId:  Int,
        val complaintContent:   String,
        val complaintLabel:     String? = null,
        val waybillId:          Int? = null
)
