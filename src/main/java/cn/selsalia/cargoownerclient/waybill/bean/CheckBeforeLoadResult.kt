package cn.selsalia.cargoownerclient.waybill.bean

/*装车前置检查*/
class CheckBeforeLoadResult(
        val driverTransportStatus: Boolean? = null,
        val trunkTransportStatus: String? = null
)
