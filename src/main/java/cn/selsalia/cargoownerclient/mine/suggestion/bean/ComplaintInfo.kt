/*
 * Describes one complaint entry with names, start and end points, goods name and waybill number
 * and id.
 */
package cn.selsalia.cargoownerclient.mine.suggestion.bean

data class ComplaintInfo(
        val beComplaintName:    String? = null,
        val complaintContent:   String? = null,
        val consigneeName:      String? = null,
        val consignorName:      String? = null,
        val endPoint:           String? = null,
        val goodsName:          String? = null,
        val startPoint:         String? = null,
        val waybillId:          Int,
        val waybillNumber:      String? = null
)
