/*
 * Builds H5 page URLs from a switchable root; each getter reads H5_ROOT at call time, so changing
 * it moves every link.
 */
package cn.selsalia.cargoownerclient.net

object H5Api {
    var DEV_H5_ROOT = "https://dev.h5.example:8085/"
    val PROD_H5_ROOT = "https://agree.h5.example:8085/"
    /**
     * Starts at the production root; links containing %s expect an id filled in by String.format.
     */
    var H5_ROOT = PROD_H5_ROOT

    //用户协议
    val USER_AGREEMENT get() = H5_ROOT + "agreement?type=203&name=用户协议（货主版）"

    //隐私政策
    val PRIVACY_AGREEMENT get() = H5_ROOT + "agreement?&type=202"

    //第三方隐私清单
    val PRIVACY_THIRD_PLATFORM get() = H5_ROOT + "agreement?type=203&name=佳势平台与第三方共享个人信息清单（货主版）"

    //app隐私清单
    val PRIVACY_APP get() = H5_ROOT + "agreement?type=203&name=佳势平台个人信息收集清单（货主版）"

    //公告详情
    val NOTICE_DETAIL get() = H5_ROOT + "?id=%s&type=3"

    //Banner详情
    val BANNER_DETAIL get() = H5_ROOT + "?id=%s&type=4"

    //交易规则
    val TRADE_RULES get() = H5_ROOT + "?id=57&type=21"

    //注销协议
    val LOGOUT_AGREEMENT get() = H5_ROOT + "?id=57&type=22"


}
