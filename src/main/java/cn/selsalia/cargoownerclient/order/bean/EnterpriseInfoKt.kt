/*
 * Defines the two integer enterprise-category constants as compile-time top-level values.
 */
@file:JvmName("EnterpriseInfoKt")

package cn.selsalia.cargoownerclient.order.bean

const val ENT_INNER = 0
const val ENT_OUTER = 1
