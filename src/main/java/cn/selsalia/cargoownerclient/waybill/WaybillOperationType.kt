package cn.selsalia.cargoownerclient.waybill

/**
 * @name：运单操作类型
 */
enum class WaybillOperationType {
    ADD, //新增
    EDIT, //修改
    AGAIN //再来一单
}
