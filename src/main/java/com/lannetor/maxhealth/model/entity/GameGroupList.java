/*
 * Holds a response with a success flag, a status string and a list of ObjBean entries. Each entry
 * has an id and a name, both kept as strings.
 */
package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class GameGroupList {

    /**
     * obj : [{"id":"4","name":"小程序"},{"id":"3","name":"ppp"},{"id":"2","name":"说"},{"id":"1","name":"宿舍斗地主-5566"}]
     * success : true
     * status : 200
     */

    public boolean success;
    public String status;
    public List<ObjBean> obj;

    public static class ObjBean {
        /**
         * id : 4
         * name : 小程序
         */

        public String id;
        public String name;
    }
}
