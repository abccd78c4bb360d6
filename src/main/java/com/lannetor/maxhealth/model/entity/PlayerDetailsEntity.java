/*
 * Holds status, a success flag, a message and an ObjBean describing one person with identity,
 * contact, device, guardian and state fields, plus a pointLogs list of named, sequenced entries
 * whose times are strings.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

/**
 * Describe：选手详情
 */


public class PlayerDetailsEntity {

    /**
     * The outer status is a String, while ObjBean has its own int status, so the two are read from
     * different levels and do not overlap.
     */
    public String status;
    public boolean success;
    public String msg;
    public ObjBean obj;

    public static class ObjBean {

        public long id;
        public String name;
        public String insNo;
        public String phone;
        public String brand;
        public String headImgUrl;
        public int age;
        public int sex;
        public String insName;
        public long callForHelp;
        public String deviceId;

        public int specialAttention;

        /**
         * 0-离线，1-在线
         */
        public int onLine;
        /**
         * 0-正常，1-异常
         */
        public int status;

   public String guardianName;
   public String guardianPhone;
    public String  lastActiveTime;
       public int powerLevel;
       public List<PointLogsBean> pointLogs;


        public static class PointLogsBean {

            public String usedTime;
            public String checkTime;
            public String name;
            public int seq;
        }
    }
}
