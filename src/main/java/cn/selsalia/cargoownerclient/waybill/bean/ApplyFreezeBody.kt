package cn.selsalia.cargoownerclient.waybill.bean

/**
 * Every field has a default; freezeReason is never null and starts at 1.
 */
data class ApplyFreezeBody(

    var freezeDays: Int? = null,
    //1:装货迟到 2:提货迟到 3:卸货迟到 4:卸货吊装异常 5:卸货超时 6:装货吊装异常 7:揉搓货物过程吊装异常 8:装货超时 9:提货超时
    var freezeReason:Int =1,
    var freezeRemark: String? = null,
    var freezeType: List<Int>? = null,
    var id: Int? = null
)
