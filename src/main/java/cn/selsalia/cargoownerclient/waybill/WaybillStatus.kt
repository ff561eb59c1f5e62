/*
 * Maps numeric waybill status codes to display labels and to color values; both maps are keyed by
 * the same status codes.
 */
package cn.selsalia.cargoownerclient.waybill

import cn.selsalia.cargoownerclient.R
import cn.selsalia.cargoownerclient.utils.getCompatColor

/**
 * Codes 105 and 97 share the same label. A code that is not listed returns null from get, so
 * callers must handle a missing entry.
 */
val waybillStatusMap: Map<Int, String> = mapOf(
    105 to "待确认",
    97 to "待确认",
    90 to "待货主签约",
    95 to "待接单",
    100 to "待司机签署",
    110 to "已接单",
    120 to "运输中",
    500 to "已关闭",
    200 to "复核中",
    210 to "待支付",
    235 to "部分支付",
    220 to "复核驳回",
    230 to "支付中",
    240 to "支付失败",
    250 to "支付成功",
    300 to "开票申请中",
    310 to "开票中",
    320 to "开票申请驳回",
    330 to "线上开票成功",
    340 to "已开票"
)

/**
 * Colors are resolved with getCompatColor when this file's top-level properties are initialized,
 * so each entry holds the returned value rather than a resource id. The keys are the same twenty
 * codes as the label map.
 */
val waybillStatusColorMap: Map<Int, Int> = mapOf(
    90 to getCompatColor(R.color.ui_examine_reject),
    105 to getCompatColor(R.color.colorPrimary),
    97 to getCompatColor(R.color.colorPrimary),
    95 to getCompatColor(R.color.ui_1677FF),
    100 to getCompatColor(R.color.ui_1677FF),
    110 to getCompatColor(R.color.colorPrimary),
    120 to getCompatColor(R.color.ui_FF8361),
    500 to getCompatColor(R.color.ui_hint_color),
    200 to getCompatColor(R.color.colorPrimary),
    210 to getCompatColor(R.color.ui_examine_success),
    235 to getCompatColor(R.color.ui_examine_success),
    220 to getCompatColor(R.color.ui_examine_reject),
    230 to getCompatColor(R.color.colorPrimary),
    240 to getCompatColor(R.color.ui_examine_reject),
    250 to getCompatColor(R.color.ui_examine_success),
    300 to getCompatColor(R.color.colorPrimary),
    310 to getCompatColor(R.color.ui_examine_reject),
    320 to getCompatColor(R.color.ui_examine_reject),
    330 to getCompatColor(R.color.ui_examine_success),
    340 to getCompatColor(R.color.ui_examine_success)
)
