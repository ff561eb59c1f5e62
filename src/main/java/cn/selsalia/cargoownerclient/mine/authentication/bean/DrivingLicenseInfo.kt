/*
 * Holds text fields from a vehicle driving licence and derives typed values from them lazily: an
 * expiry date from inspection_record, a length in metres from dimension, and integer weights from
 * "kg" strings. Each lazy value is computed on first read and then cached, so later changes to the
 * var fields do not update it.
 */
package cn.selsalia.cargoownerclient.mine.authentication.bean

import java.io.Serializable
import java.text.DecimalFormat

data class DrivingLicenseInfo(
    var address: String = "",
    var approved_load: String = "",
    var dimension: String = "",
    var energy_type: String = "",
    var gross_mass: String = "",
    var inspection_record: String = "",
    var issue_date: String = "",
    var issuing_authority: String = "",
    var name: String = "",
    var number: String = "",
    var register_date: String = "",
    var traction_mass: String = "",
    var unladen_mass: String = "",
    var use_character: String = "",
    var vehicle_type: String = "",
    var vin: String = ""
) : Serializable {
    // 过期时间
    val expireDate: String by lazy {
        // Takes the text between "至" and "月", turns "年" into "-", and appends "-01" to give
        // year-month-01; if either marker is missing the result is empty.
        var startIndex = inspection_record.indexOf("至")
        val endIndex = inspection_record.indexOf("月")
        (if (startIndex != -1 && endIndex != -1) {
            startIndex++
            inspection_record.substring(startIndex, endIndex)
                .replace("年","-") + "-01"
        } else null) ?: ""
    }

    // 长
    val carLength: Double? by lazy {
        var split: String? = "×"
        val format = DecimalFormat("0.0")
        try {
            // The separator can be "×" or "X". The first part is taken as millimetres, divided by
            // 1000 and rounded to one decimal, so "4500×1800×2000" gives 4.5. A non-numeric first
            // part gives null.
            if (!dimension.contains(split!!)) {
                split = if (dimension.contains("X")) {
                    "X"
                } else null
            }
            split?.let {
                format.format(
                    dimension.split(it)[0].toDouble() / 1000
                ).toDouble()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Plain field, separate from energy_type and not derived from it.
     */
    var energyType: String = ""

    val curbWeight: Int? by lazy { getWeight(unladen_mass) }
    val grosssMass: Int? by lazy { getWeight(gross_mass) }
    val nuclearLoadMass: Int? by lazy { getWeight(approved_load) }
    val tractionMass: Int? by lazy { getWeight(traction_mass) }

    /**
     * Removes a trailing "kg" and parses the rest as an integer, so "1500kg" gives 1500. Decimals,
     * other units or blank input give null.
     */
    private fun getWeight(weight:String):Int?{
        return try {
            weight.removeSuffix("kg").toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
