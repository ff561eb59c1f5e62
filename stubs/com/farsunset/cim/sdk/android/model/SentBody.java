// Stand-in for the CIM SDK's client request (the real SDK is not served); sent as line-JSON to standin.CimServer.
package com.farsunset.cim.sdk.android.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SentBody implements Serializable {
    private final String type = "sent";
    private String key;
    private final Map<String, String> data = new HashMap<>();
    private final long timestamp = System.currentTimeMillis();

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String get(String k) { return data.get(k); }
    public void put(String k, String v) { if (v != null) data.put(k, v); }
    public long getTimestamp() { return timestamp; }
}
