package cn.selsalia.cargoownerclient.waybill

/**
 * @name：物流item
 */
data class WaybillItem(
    val waybillNumber: String,
    val driver: String,
    val plateNumber: String,
    val startAddress: String,
    val endAddress: String,
    val sender: String,
    val receiver: String,
    val goods: String,
    val state: Int
)
