/*
 * Describes a driver entry for a multi-type list, with its captain, trunks and selection state.
 * Implementing MultiItemEntity lets a multi-item adapter pick the row layout from itemType.
 */
package cn.selsalia.cargoownerclient.order.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The selection fields are var so they can change after construction, while the rest stay fixed.
 * Every field defaults to null except orderNum (0) and itemType (NORMAL).
 */
data class TransportDriverInfo(
    val authStatus: Int? = null,
    val capacityTrunks: List<TransportTrunkInfo>? = null,
    val captainId: Int? = null,
    val captainMobile: String? = null,
    val captainName: String? = null,
    val captainUserId: Int? = null,
    val consigneeCity: String? = null,
    val consignorCity: String? = null,
    var selectTrunk: TransportTrunkInfo? = null,
    val id: Int? = null,
    var isSelectCaptain: Boolean? = null,
    val mobile: String? = null,
    val name: String? = null,
    var orderNum: Int = 0,//订单数
    var status: Int? = null,
    val userId: Int? = null,
    var selected: Boolean? = null,
    var selectCaptainId: Int? = null,
    var selectCaptainName: String? = null,
    var selectCaptainIsLease: Boolean? = null,
    val captainIsSelected: Boolean? = null,
    val captainUserName: String? = null,
    val captainIsLease: Boolean? = null,
    override val itemType: Int = NORMAL
) : MultiItemEntity {
    /**
     * NONE and NORMAL are the itemType values, and an entry built without one is NORMAL.
     */
    companion object {
        const val NONE = 0
        const val NORMAL = 1
    }
}
