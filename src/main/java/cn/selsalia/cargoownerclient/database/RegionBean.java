package cn.selsalia.cargoownerclient.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//parentCode对应上级地区的areaCode
@Entity(tableName = "region")
public class RegionBean {

    public String id = "";

    public String name;
    public String shortName;

    @SerializedName("childList")
    @Ignore
    public List<City> childs;//市区

    //使用@PrimaryKey注解指定主键
    @PrimaryKey
    public int areaCode;
    public int level;
    public int parentCode;// 地区父节点Id

    public Double lat; //纬度
    public Double lng;
}
