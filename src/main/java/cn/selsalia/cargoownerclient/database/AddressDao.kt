/*
 * Room DAO for the province_info, city_info and area_info tables. It has bulk and single-row
 * inserts, one delete per table, and a read that loads every province as a ProvinceWithCity inside
 * a transaction.
 */
package cn.selsalia.cargoownerclient.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface AddressDao {

    @Insert
    fun insertAreaData(areaList: List<Area>)

    @Insert
    fun insertCityData(cityList: List<City>)

    /**
     * Province rows are stored as RegionBean entities.
     */
    @Insert
    fun insertProvinceData(provinceList: List<RegionBean>)

    @Query("SELECT * FROM province_info")
    @Transaction
    fun getProvinceData():  List<ProvinceWithCity>

    @Query("DELETE FROM province_info")
    fun deleteProvinceData()

    @Query("DELETE FROM city_info")
    fun deleteCityData()

    @Query("DELETE FROM area_info")
    fun deleteAreaData()

    @Insert
    fun insertCity(city: City)

    @Insert
    fun insertArea(area: Area)
}
