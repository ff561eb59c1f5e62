package cn.selsalia.cargoownerclient.base

/**
 * Data must be supplied even for ERROR or LOADING. Code defaults to 0 and message to empty.
 */
data class ApiResult<out T>(
        val status: ApiStatus,
        val data: T,
        val code: Int = 0,
        val message: String = ""
)
