package cn.selsalia.cargoownerclient.mine.mycar.bean

import java.io.Serializable

/**
 * description : 挂车号
 */
data class TrailerNumberInfo(
        val number: String
) : Serializable
