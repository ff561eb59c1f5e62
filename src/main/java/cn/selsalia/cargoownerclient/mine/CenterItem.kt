/*
 * Data row pairing an image id and title with optional content text and a content color.
 */
package cn.selsalia.cargoownerclient.mine

data class CenterItem(
    val imgId: Int,
    var title: String,
    var content: String = "",
    var contentColor: Int = -1
)
