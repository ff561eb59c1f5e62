/*
 * Request body whose terminalType defaults to 1 when constructed without arguments.
 */
package cn.selsalia.cargoownerclient.index.bean

data class BannerRequestBody (
        val terminalType: Int = 1
)
