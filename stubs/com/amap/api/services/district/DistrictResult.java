// Stand-in for AMap search SDK (com.amap.api.services): remote service, not served by Maven Central; answered locally, only the members this app calls.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    // transient: the app serializes results with Gson.
    private final transient AMapException exception;
    private final DistrictSearchQuery query;
    private final ArrayList<DistrictItem> district;

    public DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district, AMapException exception) {
        this.query = query;
        this.district = district;
        this.exception = exception;
    }

    public AMapException getAMapException() {
        return exception;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }
}
