package cn.selsalia.cargoownerclient.mine.mycar

/**
 * File-private keys, visible only inside this file.
 */
private const val TYPE_DRIVING_LICENSE_CHECK = "type_driving_license_check"
private const val TYPE_DRIVING_LICENSE_FIRST = "type_driving_license_first"
private const val TYPE_DRIVING_LICENSE_SECOND = "type_driving_license_second"
