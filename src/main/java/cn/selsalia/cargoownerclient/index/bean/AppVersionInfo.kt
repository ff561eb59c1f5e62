/*
 * Serializable data holder, so instances can go where java.io.Serializable is required.
 */
package cn.selsalia.cargoownerclient.index.bean

import java.io.Serializable

data class AppVersionInfo (
        /* 更新内容 */
        val content: String,

        /* 下载地址 */
        val url: String,

        /* 版本号 */
        val version: String
): Serializable
