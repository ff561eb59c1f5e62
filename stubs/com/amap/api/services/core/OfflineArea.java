// Stand-in helper for the AMap search stand-ins (not an AMap class): the area the app last searched, as the app gave it.
// District search names the area by its code; the point the map is first moved to after that is the area's centre
// (the map is centred on the area for its search); points within RADIUS_KM of the centre belong to the area, others to a
// neighbouring area (same city, other district code). Input tips lie inside the area, at a point computed from the
// keyword; reverse geocoding names a tip's point by the tip.
package com.amap.api.services.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OfflineArea {
    public static final double RADIUS_KM = 15;
    private static String code, name;
    private static LatLonPoint centre;
    private static final Map<LatLonPoint, String> tipNames = new LinkedHashMap<>();

    private OfflineArea() {}

    public static synchronized void searched(String districtCode) { code = districtCode; name = null; centre = null; tipNames.clear(); }

    public static synchronized void named(String areaName) { if (areaName != null && !areaName.isEmpty()) name = areaName; }

    public static synchronized String name() { return name; }

    /**
     * {province, city, district} of the area's name, which the app joins from the area tree's names (江苏省南京市玄武区,
     * 北京市北京市东城区): each level ends in its own suffix. Nulls while unnamed.
     */
    public static synchronized String[] parts() {
        Matcher m = PARTS.matcher(name == null ? "" : name);
        return m.matches() ? new String[]{m.group(1), m.group(2), m.group(3)} : new String[]{null, null, name};
    }

    private static final Pattern PARTS = Pattern.compile("(.+?(?:省|自治区|特别行政区|市))(.+?(?:市|自治州|地区|盟))?(.*)");

    /** A tip's point inside the area, from the keyword; null while the area has no centre. */
    public static synchronized LatLonPoint tip(String keyword) {
        if (centre == null) return null;
        int h = keyword.hashCode();
        double dLat = ((h & 0xff) - 128) / 128.0 * 0.05, dLon = (((h >> 8) & 0xff) - 128) / 128.0 * 0.05;
        LatLonPoint p = new LatLonPoint(round(centre.getLatitude() + dLat), round(centre.getLongitude() + dLon));
        tipNames.put(p, keyword);
        return p;
    }

    public static synchronized void centred(double lat, double lon) { if (code != null && centre == null) centre = new LatLonPoint(lat, lon); }

    /** {adCode, place name} of a point, or null while no area is searched and placed. */
    public static synchronized String[] lookup(LatLonPoint p) {
        if (code == null || centre == null) return null;
        boolean inside = km(centre, p) <= RADIUS_KM;
        String ad = inside ? code : code.substring(0, Math.min(4, code.length())) + (code.endsWith("99") ? "98" : "99");
        String place = tipNames.get(new LatLonPoint(round(p.getLatitude()), round(p.getLongitude())));
        if (place == null) place = String.format(java.util.Locale.ROOT, "%.5f,%.5f", p.getLatitude(), p.getLongitude());
        return new String[]{ad, (inside && name != null ? name : "") + place};
    }

    private static double round(double v) { return Math.round(v * 1e6) / 1e6; }

    private static double km(LatLonPoint p, LatLonPoint q) {
        double dLat = Math.toRadians(q.getLatitude() - p.getLatitude()), dLon = Math.toRadians(q.getLongitude() - p.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(p.getLatitude())) * Math.cos(Math.toRadians(q.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
