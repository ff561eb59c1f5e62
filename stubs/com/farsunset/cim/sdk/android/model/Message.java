// Stand-in for the CIM SDK's pushed message (the real SDK is not served); filled by gson from standin.CimServer's line-JSON.
package com.farsunset.cim.sdk.android.model;

import java.io.Serializable;

public class Message implements Serializable {
    private long id;
    private String action, title, content, sender, receiver, format, extra;
    private long timestamp;

    public long getId() { return id; }
    public String getAction() { return action; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getSender() { return sender; }
    public String getReceiver() { return receiver; }
    public String getFormat() { return format; }
    public String getExtra() { return extra; }
    public long getTimestamp() { return timestamp; }
}
