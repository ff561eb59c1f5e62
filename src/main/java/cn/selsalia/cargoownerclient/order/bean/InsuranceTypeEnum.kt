/*
 * Lists insurance modes, each pairing an integer type code with a display title.
 */
package cn.selsalia.cargoownerclient.order.bean

enum class InsuranceTypeEnum private constructor(
    val type: Int,
    val title: String,
) {
    NO(0, ""),
    FREIGHT(1, "按运费"),
    CARGO_VALUE(2, "按货值"),
    E_XIANG(3, "e享投保")
}
