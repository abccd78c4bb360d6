/*
 * Holds status, a success flag and an ObjBean with two position lists: staff points, each with an
 * id, coordinates, names and a role, and user points grouped by part.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class RacerListStatusNowListInfo {

    public String status;
    public boolean success;
    public ObjBean obj;

    public static class ObjBean {
        public List<GameStaffGpsListBean> gameStaffGpsList;
        public List<GameUserGpsListBean> gameUserGpsList;

        public static class GameStaffGpsListBean {
            public int gameStaffId;
            public double lng;
            public double lat;
            public String staffName;
            public String roleName;
            public int role; //角色,0:普通救援员，1：救援队员，2：负责人
        }

        /**
         * There is one group per partId. The per-user coordinates, names and int status sit in its
         * gpsData list, so reaching a user takes two list levels.
         */
        public static class GameUserGpsListBean {
            public int partId;
            public List<GpsDataBean> gpsData;

            public static class GpsDataBean {
                public int gameUserId;
                public double lng;
                public double lat;
                public String userName;
                public int status;
            }
        }
    }
}
