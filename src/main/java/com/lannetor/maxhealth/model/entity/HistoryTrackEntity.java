/*
 * Holds status, a success flag, a message and an ObjBean whose gpsDataList holds track points,
 * each with coordinates, a description, int insertTime and isFill, a needDel flag, a long time and
 * an int type.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

/**
 * Describe：拉取历史运动轨迹返回的实体类
 */


public class HistoryTrackEntity {

    public String status;
    public boolean success;
    public String msg;
    public ObjBean obj;

    public static class ObjBean {
        public List<gpsDataListBean> gpsDataList;

        public static class gpsDataListBean {

            public double lng;
            public double lat;
            public String descr;
            public int insertTime;
            public int isFill;
            public boolean needDel;
            public long time;
            public int type;

        }
    }
}
