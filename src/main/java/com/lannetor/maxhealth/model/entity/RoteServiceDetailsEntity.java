/*
 * Extends BaseStatus with a data field describing one point: text details, a double distance,
 * check and service point counts, two boolean flags, and lists of named color groups and name-code
 * types.
 */
package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.model.base.BaseStatus;

import java.util.List;

public class RoteServiceDetailsEntity extends BaseStatus{


    public DataBean data;

    public static class DataBean {
        public String name;
        public String photo;
        public double distance;
        public String address;
        public String describes;
        public String phone;
        public String inCharge;
        public String content;
        /**
         * These counts and the isServicePoint and isCheckPoint flags are separate values; nothing
         * here keeps them consistent.
         */
        public int checkPointNumber;
        public int servicePointNumber;
        public boolean isServicePoint;
        public boolean isCheckPoint;


        public List<GroupsBean> groups;
        public List<TypesBean> types;

        public static class GroupsBean {


            public String groupName;
            public String color;

        }

        public static class TypesBean {

            public String name;
            public int code;
        }
    }

}
