/*
 * Points the app at one of four server environments by rewriting the shared HostConfig.API_HOST
 * and H5Api.H5_ROOT values from an integer code 0 to 3, and a build-time host, when present,
 * overrides whichever environment was picked.
 */
package cn.selsalia.cargoownerclient.help

import cn.selsalia.cargoownerclient.BuildConfig
import cn.selsalia.cargoownerclient.net.H5Api
import cn.selsalia.cargoownerclient.net.HostConfig

/**
 * 环境配置
 *
 */
object EnvHelper {
    private const val DEV = 0
    private const val TEST = 1
    private const val STAGE = 2
    private const val PROD = 3

    private const val DEV_NAME = "开发环境"
    private const val TEST_NAME = "测试环境"
    private const val STAGE_NAME = "预生产环境"
    private const val PROD_NAME = "生产环境"

    /**
     * Only records the chosen code; hosts change only through setEnvironment, so this PROD default
     * does not set any host by itself.
     */
    private var currentEnvironment = PROD

    fun setEnvironment(environment: Int) {
        currentEnvironment = environment
        // A code outside 0 to 3 matches no branch, so both hosts keep their previous values while
        // currentEnvironment still takes the new code.
        when (environment) {
            DEV -> {
                HostConfig.API_HOST = "http://192.168.5.55:9998/"
                H5Api.H5_ROOT = H5Api.DEV_H5_ROOT
            }
            TEST -> {
                HostConfig.API_HOST = "http://192.168.1.103/prod-api/"
                H5Api.H5_ROOT = H5Api.DEV_H5_ROOT
            }
            STAGE -> {
                HostConfig.API_HOST = "https://api.cargo.example/test-api/"
                H5Api.H5_ROOT = H5Api.DEV_H5_ROOT
            }
            PROD -> {
                HostConfig.API_HOST = "https://api.cargo.example/prod-api/"
                H5Api.H5_ROOT = H5Api.PROD_H5_ROOT
            }
        }
        BuildConfig.APP_HOST?.let {
            HostConfig.API_HOST = "http://$it:${BuildConfig.APP_API_PORT}/"
            H5Api.H5_ROOT = HostConfig.API_HOST + "h5/"
        }
    }
}
