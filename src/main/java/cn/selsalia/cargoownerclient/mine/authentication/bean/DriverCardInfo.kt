/*
 * Mutable holder of driver card fields that can go through Java serialization, with every field
 * nullable and null by default.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable

/**
 * Backticks let the Kotlin keyword class serve as a property name.
 */
data class DriverCardInfo(
    var `class`: String?=null,
    var issue_date: String?=null,
    var issuing_authority: String?=null,
    var number: String?=null,
    var valid_from: String?=null,
    var valid_to: String?=null
):Serializable
