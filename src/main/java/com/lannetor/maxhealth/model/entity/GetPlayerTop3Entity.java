/*
 * Holds status, a success flag and a list of ObjBean entries with name, brand, headImgUrl and
 * lastActiveTime strings plus int sex, id and age.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class GetPlayerTop3Entity {

    public String status;
    public boolean success;
    public List<ObjBean> obj;

    public static class ObjBean {
        public String name;
        public int sex;
        public String brand;
        public int id;
        public int age;
        public String headImgUrl;
        public String lastActiveTime;
    }
}
