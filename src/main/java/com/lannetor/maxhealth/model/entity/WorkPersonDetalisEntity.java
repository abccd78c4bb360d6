/*
 * Holds status, a success flag, a message and an ObjBean for one person with an int role code,
 * name, imei, phone, mark, powerLevel, lastActiveTime and a helpActions list of playerName,
 * create_time and long id entries.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class WorkPersonDetalisEntity {

    public String status;
    public boolean success;
    public String msg;
    public ObjBean obj;

    public static class ObjBean {

        /**
         * 角色,0:普通救援员，1：救援
         * 队员，2：负责人
         */

        public int role;
        public String name;
        public String imei;
        public String phone;
        public String mark;
        public int powerLevel;/*设备电量*/
        public String lastActiveTime;/*最后在线时间*/
        public List<HelpActionsBean> helpActions;

        public static class HelpActionsBean {

            public String playerName;
            public String create_time;
            public long id;
        }
    }
}
