/*
 * Banner record in which url is the only nullable field, so readers must handle its absence.
 */
package cn.selsalia.cargoownerclient.index.bean

data class BannerInfo(
        /* 跳转类型 */
        val type: Int,

        /* 状态 */
        val status: Int,

        /* 图片url */
        val picture: String,

        /* 跳转URL */
        val url: String?,

        /* id */
        val id: Int
)
