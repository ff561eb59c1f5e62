/*
 * Lists API base URLs; API_HOST, initially production, is the mutable choice, exposed to Java as a
 * plain field.
 */
package cn.selsalia.cargoownerclient.net

object HostConfig {
    const val TEST_API_HOST = "http://192.168.1.103/prod-api/"

    const val PROD_API_HOST = "https://api.freight.example/prod-api/"
    const val DEV_API_HOST = "http://192.168.5.55:9998/"
    const val STAGE_API_HOST = "https://api.freight.example/test-api/"
    @JvmField
    var API_HOST = PROD_API_HOST
}
