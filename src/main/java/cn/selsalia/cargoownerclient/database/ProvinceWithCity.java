package cn.selsalia.cargoownerclient.database;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

//一对多关系的映射：省份及其下属城市
public class ProvinceWithCity {

    /**
     * Each CityWithArea whose parent_id equals this region's id lands in cityList.
     */
    @Embedded
    public RegionBean regionBean;

    //利用@Relation把两个表的相关字段一一对应起来
    @Relation(parentColumn = "id", entityColumn = "parent_id")
    public List<CityWithArea> cityList;
}
