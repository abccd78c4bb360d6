/*
 * Holds status, a success flag, a message and an ObjBean with a count and a gameUsers list. Each
 * entry carries name, brand, id and int status, gsmLevel, onLine and powerLevel codes, and count
 * is not derived from the list.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

/**
 * Describe：选手列表信息
 */


public class PlayerListEntity {

    public String status;
    public boolean success;
    public String msg;
    public ObjBean obj;

    public static class ObjBean {

        public int count;
        public List<GameUsersBean> gameUsers;

        public static class GameUsersBean {

            public String name;
            public String brand;
            public long id;
            public int status;
            public int gsmLevel;
            public int onLine;
            public int powerLevel;
        }
    }
}
