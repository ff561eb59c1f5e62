package cn.selsalia.cargoownerclient.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "area_info")
public class Area {

    /**
     * id : ac8f0415b83856a0aa2417bb3edfaff9
     * lat : 23.137907
     * lng : 113.378746
     * parent_id : 427bc2c81426ae1cb062a612b9415a45
     * level : 3
     * name : 黄埔区
     * areaCode : 0
     * shortName : 黄埔
     * parentCode : 0
     */
    @NonNull
    @PrimaryKey
    public String id = "";

    public Double lat;
    public Double lng;
    /**
     * Id of the owning City. CityWithArea and the area query match it against city_info.id.
     */
    public String parent_id;
    public int level;
    public String name;
    public int areaCode;
    public String shortName;
    public int parentCode;
}
