/*
 * Process-wide mutable switches for request logging and for blocking HTTP proxy settings.
 */
package cn.selsalia.cargoownerclient.net

object BaseConfig {
    /**
     * 是否打印日志
     */
    @JvmStatic
    var isPrintLog = true

    /**
     * 是否阻止http代理设置
     */
    @JvmStatic
    var isPreventHttpProxy = false
}
