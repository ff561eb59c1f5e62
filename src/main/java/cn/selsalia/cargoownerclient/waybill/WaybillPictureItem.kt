/*
 * Holds one picture for a sectioned list; imgUrl can be reassigned, and the default empty section
 * name marks a non-header.
 */
package cn.selsalia.cargoownerclient.waybill

import com.chad.library.adapter.base.entity.SectionEntity

data class WaybillPictureItem(var imgUrl: String, val sectionName: String = "") :
    SectionEntity {

    // 有分组名称的项作为分组头
    override val isHeader: Boolean
        get() = sectionName.isNotEmpty()
}
