package cn.selsalia.cargoownerclient.mine.mycar.bean

import java.io.Serializable

/**
 * description : 挂车实体
 */
data class TrailerInfo(
        val boardLength: Double,
        val defaultTrailer: Boolean,
        val id: Int,
        val model: Int,
        val number: String,
        val checkStatus: Int,
        val status: Int,
) : Serializable
