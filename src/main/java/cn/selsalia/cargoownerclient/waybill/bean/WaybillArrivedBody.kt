package cn.selsalia.cargoownerclient.waybill.bean

/**
 * @name：运单到达body
 */
data class WaybillArrivedBody(
    val arrivedDate: String = ""
)
