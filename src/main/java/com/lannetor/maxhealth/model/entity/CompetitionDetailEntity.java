package com.lannetor.maxhealth.model.entity;

public class CompetitionDetailEntity {

    /**
     * msg : null
     * obj : {"type":"乒乓球","name":"北京上海乒乓球友谊赛","detail":"2222","address":"上海东方明珠","endTime":"2018-11-01 22:00","lat":"31.244305","lon":"121.500951","signEndTime":"2018-10-01 22:00","signStartTime":"2018-08-01 22:00","startTime":"2018-10-01 10:00"}
     * success : true
     * status : 200
     */

    public String msg;
    public ObjBean obj;
    public boolean success;
    public String status;


    public static class ObjBean {
        /**
         * type : 乒乓球
         * name : 北京上海乒乓球友谊赛
         * detail : 2222
         * address : 上海东方明珠
         * endTime : 2018-11-01 22:00
         * lat : 31.244305
         * lon : 121.500951
         * signEndTime : 2018-10-01 22:00
         * signStartTime : 2018-08-01 22:00
         * startTime : 2018-10-01 10:00
         */

        public String type;
        public String name;
        public String detail;
        public String address;
        public String endTime;
        public String lat;
        public String lon;
        public String signEndTime;
        public String signStartTime;
        public String startTime;
    }
}
