/*
 * Describes one row of a sectioned confirm-info list, with a label, editable content, hint and
 * flags, and an input type that defaults to multi-line text.
 */
package cn.selsalia.cargoownerclient.mine.mycar

import android.text.InputType
import com.chad.library.adapter.base.entity.SectionEntity

data class ConfirmInfoItem(
    val name: String = "",
    var content: String = "",
    val hint: String = "",
    var isRequired: Boolean = true,
    val hasSelect: Boolean = false,
    val sectionName: String = "",
    val isEditable: Boolean = true,
    var isOnline: Boolean = true,
    val inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
) : SectionEntity {

    /**
     * Any non-empty sectionName makes the item a header, while the default empty one makes it an
     * ordinary row.
     */
    override val isHeader: Boolean
        get() = sectionName.isNotEmpty()

}
