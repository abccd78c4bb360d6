/*
 * Plain holder with public fields: message, success flag and status around obj, which carries a
 * count and a list of staff entries, each with id, name, status and role.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class WorkPersonEntity {

    public ObjBean obj;
    public String msg;
    public boolean success;
    public String status;

    public static class ObjBean {
        public int count;
        public List<GameStaffsBean> gameStaffs;

        public static class GameStaffsBean {

            public long id;
            public String name;
            public String status;
            public int role;
        }
    }
}
