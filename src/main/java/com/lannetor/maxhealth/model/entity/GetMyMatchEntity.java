/*
 * Holds status, a success flag and an ObjBean with a count and a games list. Each GamesBean keeps
 * times, state and addLat as strings that callers must parse, and only id is numeric.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class GetMyMatchEntity {

    public String status;
    public boolean success;
    public ObjBean obj;

    public static class ObjBean {
        public int count;
        public List<GamesBean> games;

        public static class GamesBean {
            public String name;
            public String type;
            public String cover;
            public String address;
            public String startTime;
            public String endTime;
            public long id;
            public String state;
            public String addLat;
            public String picUrl;
        }
    }
}
