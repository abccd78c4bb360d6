package com.lannetor.maxhealth.model.entity;

import java.util.List;

public class WeatherEntity {


    /**
     * status : ok
     * lang : zh_CN
     * location : [39.9042,116.4074]
     * server_time : 1558227254
     * unit : metric
     * tzshift : 28800
     * result : {"status":"ok","visibility":12.97,"apparent_temperature":22.45,"aqi":59,"pm10":16,"pres":101212.5,"cloudrate":0.84,"dswrf":220.77,"comfort":{"index":6,"desc":"较不舒适"},"ultraviolet":{"index":1.6,"desc":"极弱"},"precipitation":{"local":{"status":"ok","datasource":"radar","intensity":0},"nearest":{"status":"ok","distance":19203,"intensity":0}},"pm25":26,"so2":2,"no2":42,"skycon":"CLOUDY","o3":172,"temperature":21.05,"wind":{"direction":4.642578125,"speed":2.050000000000025}}
     * api_status : active
     * api_version : v2.5
     */

    public String status;
    public String lang;
    /**
     * The sample value 1558227254 is in Unix seconds. An int holds seconds only up to 2147483647.
     */
    public int server_time;
    public String unit;
    /**
     * tzshift is in seconds: the sample gives 28800 / 3600 = 8 hours.
     */
    public int tzshift;
    public ResultBean result;
    public String api_status;
    public String api_version;
    /**
     * Two numbers. In the sample the second is 116.4074, beyond ±90, so it can only be a
     * longitude, and latitude comes first.
     */
    public List<Double> location;

    public static class ResultBean {
        /**
         * status : ok
         * visibility : 12.97
         * apparent_temperature : 22.45
         * aqi : 59
         * pm10 : 16.0
         * pres : 101212.5
         * cloudrate : 0.84
         * dswrf : 220.77
         * comfort : {"index":6,"desc":"较不舒适"}
         * ultraviolet : {"index":1.6,"desc":"极弱"}
         * precipitation : {"local":{"status":"ok","datasource":"radar","intensity":0},"nearest":{"status":"ok","distance":19203,"intensity":0}}
         * pm25 : 26
         * so2 : 2.0
         * no2 : 42.0
         * skycon : CLOUDY
         * o3 : 172.0
         * temperature : 21.05
         * wind : {"direction":4.642578125,"speed":2.050000000000025}
         */

        public String status;
        public double visibility;
        public double apparent_temperature; //体感温度
        public int aqi;
        public double pm10; //pm10
        public double pres; //大气压强
        /**
         * co and humidity do not appear in the sample, so a 0.0 here may mean absent rather than
         * measured.
         */
        public double co; //一氧化碳
        public double cloudrate; //云量
        public double dswrf; //紫外辐射强度
        public double humidity; //相对湿度
        public ComfortBean comfort;
        public UltravioletBean ultraviolet;
        public PrecipitationBean precipitation;
        /**
         * pm25 and aqi are ints while pm10 is a double, though the sample shows whole numbers for
         * all three.
         */
        public int pm25; //PM2.5
        public double so2; //二氧化硫
        public double no2; //二氧化氮
        public String skycon; //天气现象概况
        public double o3; //臭氧
        public double temperature;//实时温度
        public WindBean wind; //Array 实时风向风速

        public static class ComfortBean {
            /**
             * index : 6
             * desc : 较不舒适
             */

            public int index;  //舒适指数，返回值为整数1~6分别代表”很舒适”、“较舒适”、“舒适”、“较不舒适”、“不舒适”、“很不舒适”
            public String desc; //舒适指数详情

        }

        public static class UltravioletBean {
            /**
             * index : 1.6
             * desc : 极弱
             */

            public double index;    //紫外线指数
            public String desc;  //紫外线详情

        }

        public static class PrecipitationBean {
            /**
             * local : {"status":"ok","datasource":"radar","intensity":0}
             * nearest : {"status":"ok","distance":19203,"intensity":0}
             */

            public LocalBean local;     //Object 本地实时降水量
            public NearestBean nearest;

            public static class LocalBean {
                /**
                 * status : ok
                 * datasource : radar
                 * intensity : 0
                 */

                public String status;
                public String datasource;
                /**
                 * With intensity 0, as in the sample, the value is below the lowest bound of
                 * 0.031.
                 */
                public double intensity; //降水强度,0.031- 雨,0.25 - 大雨,0.35 - 暴雨,0.48 - 大暴雨,0.72 - 特大暴雨 单位：mm/hr

            }

            public static class NearestBean {
                /**
                 * status : ok
                 * distance : 19203
                 * intensity : 0
                 */

                public String status;
                public double distance;
                public double intensity; //降水强度,0.031- 雨,0.25 - 大雨,0.35 - 暴雨,0.48 - 大暴雨,0.72 - 特大暴雨 单位：mm/hr

            }
        }

        public static class WindBean {
            /**
             * direction : 4.642578125
             * speed : 2.050000000000025
             */

            public double direction; //实时本地风向
            public double speed;//实时本地风速

        }
    }
}
