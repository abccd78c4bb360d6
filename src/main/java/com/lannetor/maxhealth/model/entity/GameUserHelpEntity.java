/*
 * Holds a status text, a success flag, a message and a list of ObjBean entries, each carrying
 * phone, name, brand and a long id.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

/**
 * Describe：获取求救人员信息的实体类
 */


public class GameUserHelpEntity {


    public String status;
    public boolean success;
    public String msg;
    public List<ObjBean> obj;

    public static class ObjBean {
        public String phone;
        public String name;
        public String brand;
        public long id;
    }
}
