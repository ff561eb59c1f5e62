package cn.selsalia.cargoownerclient.waybill.bean

import java.io.Serializable

/**
 * @Description:  地址
 */

data class AddressBean(

    //是否收货
    var isReceive: Boolean?=null,

    var index: Int? = null,

    var allIndex: Int? = null,

    //是否更多
    var isMore:Boolean?=null,
    val createTime: String? = null,
    val updateTime: String? = null,
    val creator: String? = null,
    val updater: String? = null,
    val deleted: Boolean? = null,
    val id:Int? = null,
    val orderId:Int? = null,
    var name:String? = null,
    var mobile:String? = null,
    var province:String? = null,
    var city:String? = null,
    var area:String? = null,
    var town:String? = null,
    var zoningCode:String? = null,
    var address:String? = null,
    val addressOld: String? = null,
    //是否只有一个地址
    val addressOnlyOne: Boolean?=true,
    //是否需要更新地址
    var isNeedUpdateAddress: Boolean? = null,


    var lon:String? = null,
    var lat:String? = null,

    // 1-发货地址, 2-收货地址
    val type:Int? = null,
    var sort:Int? = null,
    var fixedPhone:String? = null,

    val isChanged: String? = null,
):Serializable {
}
