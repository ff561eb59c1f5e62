/*
 * Intent extra keys that CommonWebViewActivity reads for its title and URL.
 */
@file:JvmName("CommonWebViewActivityKt")

package cn.selsalia.cargoownerclient.webview

const val TITLE_NAME = "title_name"
const val LOAD_DATA = "load_data"
