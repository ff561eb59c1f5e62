package cn.selsalia.cargoownerclient.waybill.bean

/**
 * Order statuses use 10 to 60, and waybill codes start at 90, so the two sets never collide.
 */
const val ORDER_WAIT_SIGN = 10;//待签约

const val ORDER_EXAMINE = 20;//审核中

const val ORDER_NO_START = 30;//未执行（审核通过）

const val ORDER_WAIT_TRANSFER = 31;//待转款

const val ORDER_PUBLISH = 40;//已发布
const val ORDER_EXAMINE_REJECT = 50; //审核驳回-待提交
const val ORDER_COMPLETE = 60; //已完成


//运单状态

const val WAYBILL_WAIT_SIGN = 90; //待签约
/**
 * These are not in numeric order: 95 is below 97, so compare by value, not by declaration
 * position.
 */
const val WAYBILL_CAPTAIN_WAIT_CONFIRM = 97;//车老板待确认
const val WAYBILL_WAIT_ROB_ORDER = 95; // 待抢单
const val WAYBILL_WAIT_ORDER = 100;//待接单
const val WAYBILL_DRIVER_WAIT_CONFIRM = 105;//司机待确认
const val WAYBILL_RECEIVED_ORDER = 110;//已接单
const val WAYBILL_TRANSPORT = 120; //运输中
const val WAYBILL_ARRIVED = 130;//已到达

//支付
const val WAYBILL_PAY_EXAMINE = 200; //待审核
/**
 * Payment codes span 200 to 250, invoicing 300 to 340, and settlement is 500.
 */
const val WAYBILL_PAY_EXAMINE_SUCCESS = 210; //审核通过
const val WAYBILL_PAY_EXAMINE_REJECT = 220; //审核驳回
const val WAYBILL_PAY_ING = 230; //支付中
const val WAYBILL_PART_PAY = 235; // 部分支付
const val WAYBILL_PAY_FAIL = 240; //支付失败
const val WAYBILL_PAY_DETAIL = 241; //支付明细
const val WAYBILL_PAY_SUCCESS = 250; //支付成功

//开票
const val WAYBILL_INVOICE_APPLY = 300; //开票申请
const val WAYBILL_INVOICE_ING = 310; //开票中
const val WAYBILL_INVOICE_REJECT = 320; //开票驳回
const val WAYBILL_INVOICE_SUCCESS = 330; //开票成功
const val WAYBILL_INVOICE_ALREADY = 340; //已开票

//结算
const val WAYBILL_CLOSED = 500; //已结算
