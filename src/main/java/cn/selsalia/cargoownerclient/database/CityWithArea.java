/*
 * Pairs an embedded City with every Area whose parent_id equals that city's id.
 */
package cn.selsalia.cargoownerclient.database;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class CityWithArea {

    @Embedded
    public City city;

    @Relation(
            parentColumn = "id",
            entityColumn = "parent_id"
    )
    public List<Area> areaList;
}
