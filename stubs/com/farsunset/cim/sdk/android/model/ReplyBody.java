// Stand-in for the CIM SDK's server reply (the real SDK is not served); filled by gson from standin.CimServer's line-JSON.
package com.farsunset.cim.sdk.android.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ReplyBody implements Serializable {
    private String key, code, message;
    private long timestamp;
    private Map<String, String> data = new HashMap<>();

    public String getKey() { return key; }
    public String getCode() { return code; }
    public String getMessage() { return message; }
    public long getTimestamp() { return timestamp; }
    public String get(String k) { return data == null ? null : data.get(k); }
}
