/*
 * Carries board length plus tractor and trailer weight figures; every field defaults to null, so
 * callers set only the values they have.
 */
package cn.selsalia.cargoownerclient.mine.mycar.bean

data class VehicleCheckBody(
    val boardLength: Double? = null,

    // 牵引车参数
    val trunkCurbWeight: Int? = null, // 车辆自重
    val trunkGrosssMass: Int? = null, // 牵引车总质量
    val trunkNuclearLoadMass: Int? = null, // 核定载质量
    val trunkTractionMass: Int? = null, // 牵引质量

    // 挂车参数
    val trailerCurbWeight: Int? = null,
    val trailerGrosssMass: Int? = null,
    val trailerNuclearLoadMass: Int? = null
)
