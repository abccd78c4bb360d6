/*
 * Holds an int errorCode, a message and a data list of sports records whose fields match
 * LastSevenSportsBean in MeInfoEntity, yet the two types are separate and not interchangeable.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class MeLatelySportsEntity {

    public int errorCode;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public double distance;
        public double averagePace;
        public double averageSpeed;
        public String beginTime;
        public long sportsTime;
        public long sportsId;
        public int sportsSource;
        public String sportsType;
        public boolean isOpen;
    }
}
