package cn.selsalia.cargoownerclient.mine.mycar.bean

import java.io.Serializable

/**
 * @param model 车型
 */
data class TrunkInfo(
    val id: Int,
    val number: String,
    val model: Int?,
    val boardLength: String?,
    val checkStatus: Int,
    val status: Int,
    val trailerNumberList: List<TrailerNumberInfo>?,
    // 客户端用于控制删除和编辑
    val showEdit: Boolean ,
    val showDelete: Boolean,
) : Serializable
