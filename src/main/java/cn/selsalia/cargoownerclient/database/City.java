/*
 * Room entity for city_info rows: parent_id holds a province id, and area rows point back to a
 * city through their own parent_id. The childs list has no column because of @Ignore; Gson fills
 * it from the JSON key "childList".
 */
package cn.selsalia.cargoownerclient.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "city_info")
public class City {

    /**
     * id : 427bc2c81426ae1cb062a612b9415a45
     * lat : 23.129163
     * lng : 113.264435
     * parent_id : 133002e8945d374a0e0f8a8e70ac7659
     * level : 2
     * name : 广州市
     * areaCode : 0
     * shortName : 广州
     * parentCode : 0
     */
    @NonNull
    @PrimaryKey
    public String id = "";

    /**
     * lat and lng are boxed Doubles so they can be null, matching the nullable REAL columns; the
     * int fields match NOT NULL INTEGER columns.
     */
    public Double lat;
    public Double lng;
    public String parent_id;
    public int level;
    public String name;
    public int areaCode;
    public String shortName;
    public int parentCode;

    /**
     * childList : [{"id":"3ce9cfca25b70c3ccb206c9f153f3e66","lat":23.328441,"lng":113.517739,"parent_id":"ac8f0415b83856a0aa2417bb3edfaff9","level":4,"name":"萝岗街道","areaCode":0,"shortName":"萝岗街道","parentCode":"0"},{"id":"df93d168cfce6b73203a394514cbe3b1","lat":23.132709,"lng":113.450346,"parent_id":"ac8f0415b83856a0aa2417bb3edfaff9","level":4,"name":"黄埔街道","areaCode":0,"shortName":"黄埔街道","parentCode":"0"}]
     */

    @Ignore
    @SerializedName("childList")
    public List<Area> childs;

}
