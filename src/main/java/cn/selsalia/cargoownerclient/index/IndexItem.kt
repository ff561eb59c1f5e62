/*
 * Data holder pairing two title strings with an integer image id.
 */
package cn.selsalia.cargoownerclient.index

data class IndexItem(val title:String ,val title_en:String,val imgId:Int)
