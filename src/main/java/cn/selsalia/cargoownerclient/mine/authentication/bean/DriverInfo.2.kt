package cn.selsalia.cargoownerclient.mine.authentication.bean

/**
 * True only when all ten licence and qualification fields are equal; any other DriverInfo field is
 * ignored, so this is not full equality.
 */
infix fun DriverInfo.contentEquals(info: DriverInfo): Boolean {
    return driverLicense == info.driverLicense &&
            driverLicenseDateEnd == info.driverLicenseDateEnd &&
            driverLicenseDateFirst == info.driverLicenseDateFirst &&
            driverLicenseDateStart == info.driverLicenseDateStart &&
            driverLicenseIssuingAuthority == info.driverLicenseIssuingAuthority &&
            driverLicenseType == info.driverLicenseType &&
            driverLicenseUrl == info.driverLicenseUrl &&
            qualificationLicense == info.qualificationLicense &&
            qualificationLicenseDateEnd == info.qualificationLicenseDateEnd &&
            qualificationLicenseUrl == info.qualificationLicenseUrl
}
