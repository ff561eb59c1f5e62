/*
 * Row of the province_info table, keyed by a non-null string id that defaults to empty, and also
 * filled from JSON.
 */
package cn.selsalia.cargoownerclient.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//parentCode对应上级地区的areaCode
@Entity(tableName = "province_info")
public class RegionBean {

    @NonNull
    @PrimaryKey
    public String id = "";

    public String name;
    public String shortName;

    @SerializedName("childList")
    @Ignore
    public List<City> childs;//市区

    public int areaCode;
    public int level;
    public int parentCode;// 地区父节点Id

    public Double lat; //纬度
    public Double lng;
}
