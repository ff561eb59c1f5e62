/*
 * Invoice address split into province, city, area and address text; any part may be null.
 */
package cn.selsalia.cargoownerclient.pay.bean

data class InvoiceAddress(
    val address: String?,
    val areaName: String?,
    val cityName: String?,
    val provinceName: String?
)
