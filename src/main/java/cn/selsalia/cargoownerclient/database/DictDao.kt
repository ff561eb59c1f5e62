/*
 * Room DAO over dict_info that bulk-inserts entries, fetches all rows of one dictType and clears
 * the whole table.
 */
package cn.selsalia.cargoownerclient.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface DictDao {
    @Insert
    fun insertAll(dicts: List<DictInfo>)

    @Query("SELECT * FROM dict_info WHERE dictType = :type")
    @Transaction
    fun getDictInfoByName(type: String): List<DictInfo>

    @Query("DELETE FROM dict_info")
    fun deleteDictInfo()
}
