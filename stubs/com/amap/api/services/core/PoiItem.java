// Stand-in for AMap search SDK (com.amap.api.services): remote service, not served by Maven Central; answered locally, only the members this app calls.
package com.amap.api.services.core;

public class PoiItem {
}
