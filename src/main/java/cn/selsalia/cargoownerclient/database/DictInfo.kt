/*
 * Room entity for one dictionary entry in dict_info, holding a label, value, type and status. The
 * isSelected flag lives only in memory and is never stored, and the class implements Serializable.
 */
package cn.selsalia.cargoownerclient.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "dict_info")
data class DictInfo (
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "label")
    var label: String,
    @ColumnInfo(name = "value")
    var value: String,
    @ColumnInfo(name = "dictType")
    var dictType: String,
    @ColumnInfo(name = "status")
    var status: Int,
    @Ignore  var isSelected: Boolean = false
): Serializable {
    // Constructor without the ignored selection flag, used by Room
    constructor(id: Int, label: String, value: String, dictType: String, status: Int) :
            this(id, label, value, dictType, status, false)
}
