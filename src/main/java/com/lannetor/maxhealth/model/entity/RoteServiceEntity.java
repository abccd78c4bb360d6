/*
 * Holds status, a success flag, a message and an ObjBean with a count and a gamePoints list. Each
 * point has a long id, an address, a name, partNames strings and int checkPoint, otherPoint,
 * servicePoint and distance.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class RoteServiceEntity {


    public String status;
    public boolean success;
    public String msg;
    public ObjBean obj;

    public static class ObjBean {
        public int count;
        public List<GamePointsBean> gamePoints;

        public static class GamePointsBean {

            public long id;
            public int checkPoint;
            public String addr;
            public String name;
            public int otherPoint;
            public List<String> partNames;
            public int servicePoint;
            public int distance;
        }
    }
}
