/*
 * Holds a top-level sportsId and a nested obj whose sportsIdX is mapped by Gson to the key
 * "sportsId", along with heartbeatInterval.
 */
package com.lannetor.maxhealth.model.entity;

import com.google.gson.annotations.SerializedName;

public class StartSportEntity {

    public String msg;
    public long sportsId;
    public boolean success;
    public ObjBean obj;
    public String status;

    public static class ObjBean {
        @SerializedName("sportsId")
        public long sportsIdX;
        public int heartbeatInterval;
    }
}
