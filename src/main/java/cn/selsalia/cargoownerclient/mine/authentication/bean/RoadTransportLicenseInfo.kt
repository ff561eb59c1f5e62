/*
 * Holds license fields as nullable strings; vehicle_number is val, so only it cannot be
 * reassigned.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable

data class RoadTransportLicenseInfo(
        var business_certificate: String? = null,
        var license_number: String? = null,
        val vehicle_number: String? = null
) : Serializable
