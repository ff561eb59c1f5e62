/*
 * Names the dictType keys that group dict_info rows. It also provides two linear lookups over a
 * list of entries, one from value to label and one from label to value.
 */
package cn.selsalia.cargoownerclient.database

/**
 * 1. 挂车车辆类型列表
 * trailer_type
 */
const val TRAILER_TYPE = "trailer_type"

/**
 * 2. 主车车辆类型列表
 */
const val TRUNK_TYPE = "trunk_type"

/**
 * 3. 车身颜色
 */
const val TRUNK_COLOR = "trunk_color"

/**
 * 4. 货物类别列表
 */
const val GOODS_TYPE = "goods_type"

/**
 * 5.主车车长列表
 * trunk_length
 */
const val TRUNK_LENGTH = "trunk_length"

/**
 * 6.车辆能源类型列表
 * energy_type
 */
const val ENERGY_TYPE = "energy_type"

/**
 * 7.推文信息
 */
const val PUSH_ENT = "aixu_saineng"

/**
 * 8.投诉类型
 * shipper_complaints_driver
 */
const val COMPLAINT_LABEL = "shipper_complaints_driver"

/**
 * 9.评价差投诉原因
 * shipper_evaluate_poor_lab
 */
const val EVALUATE_BAD_LABEL="shipper_evaluate_poor_lab"

/**
 * 10.中评投诉原因
 * shipper_evaluate_medi_lab
 */
const val EVALUATE_MID_LABEL = "shipper_evaluate_medi_lab"

/**
 * 11. 好评投诉原因
 * shipper_evaluate_good_lab
 */
const val EVALUATE_GOOD_LABEL = "shipper_evaluate_good_lab"

/**
 * 12. 货源冻结提示材料
 * waybill_freeze_days
 */
const val WAYBILL_FREEZE_DAYS = "waybill_freeze_days"

/**
 * 13. 挂车车辆型号
 */
const val TRAILER_MODEL = "trailer_model"

/**
 * 14. 主车型号
 */
const val TRUNK_MODEL = "trunk_model"

/**
 * 通过数字值获取对应中文
 */
fun getDictLabel(value: String?,dictList:List<DictInfo>):String{
    // Scans in list order and returns the label of the first match, so the earliest entry wins
    // when values repeat. A null value never equals a stored String value, so null falls through
    // to the empty result.
    dictList.forEach {
        if (value == it.value){
            return it.label
        }
    }
    // An empty string means no match, and an empty list always gives this result.
    return ""
}

/**
 * 通过 dictLabel 获取对应的 value
 */
fun getDictValue(label: String,dictList: List<DictInfo>):String{
    // Applies the same first-match rule in the other direction, using exact, case-sensitive String
    // equality on the label.
    dictList.forEach {
        if (label == it.label){
            return it.value
        }
    }
    return ""
}
