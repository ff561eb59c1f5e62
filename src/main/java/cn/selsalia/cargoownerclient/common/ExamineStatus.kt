package cn.selsalia.cargoownerclient.common

/**
 * 审核中
 */
const val EXAMINE_ING = 0

/**
 * 审核未通过
 */
const val EXAMINE_REJECT = 1

/**
 * 审核通过
 */
const val EXAMINE_SUCCESS = 2
