package cn.selsalia.cargoownerclient.net

const val NO_ERROR = 0    // 请求无错误码

/**
 * These business codes are Strings, while NO_ERROR and the TOKEN codes are Ints.
 */
const val NO_TRAILER = "1002020118"    // 该单没有拖车单

const val PAY_LIMIT = "10020290"    // 企业无法支付

/** TOKEN 状态 */
const val TOKEN_INVALID = 401    // Token 无效
const val TOKEN_NO_EXIST = 402    // 根据 Token 没有获取到用户信息
const val TOKEN_IP_CHECK_FAIL = 403    // ip 失效
