package com.lannetor.maxhealth.model.entity;

import com.lannetor.maxhealth.R;

public class Flag {
    /**
     * 小时数据最大个数
     *
     */
    public static final int HOURLY_DATA_MAXNUM = 48;
    /**
     * 每日数据最大个数
     *
     */
    public static final int DAILY_DATA_MAXNUM = 5;
    /**
     * 每分钟数据最大个数
     *
     */
    public static final int MINUTE_DATA_MAXNUM = 120;

    public static final int RESULT_TRUE = 0X10;

    public static final int RESULT_FALSE = 0X11;

    public static final int RESULT_ERROR = 0X12;

    public static double EARTH_RADIUS = 6371.000;

    /**
     * 空气质量的级别
     */
    public static String[] AIR_QUALITY = {"优", "良", "重度污染", "严重污染"};

    public abstract static class WEATHER_STR{

        public static  final String CLEAR_DAY="CLEAR_DAY"; //晴天
        public static  final String CLEAR_NIGHT="CLEAR_NIGHT"; //晴夜
        public static  final String PARTLY_CLOUDY_DAY="PARTLY_CLOUDY_DAY"; //多云
        public static  final String PARTLY_CLOUDY_NIGHT="PARTLY_CLOUDY_NIGHT"; //多云
        public static  final String CLOUDY="CLOUDY"; //多云
        public static  final String RAIN="RAIN"; //雨
        public static  final String SNOW="SNOW"; //雪
        public static  final String WIND="WIND"; //风
        public static  final String HAZE="HAZE"; //雾霾
        public static  final String SLEET="SLEET"; //雨夹雪
        public static  final String FOG="FOG"; //雾气



    }



    /**
     * 空气质量背景
     */
    public static int[] ATR_QUALITY_BG = {
            R.drawable.background_25af4f_cr_dp2, //优
            R.drawable.background_c7ad1e_cr_dp2, //良
            R.drawable.background_c7691e_cr_dp2, //重度污染
            R.drawable.background_e33e0b_cr_dp2//严重污染
    };


    /**
     * 下载参数的条件
     */
    public abstract static class CyWetherFlag {

        public static final String DOWNLOAD_RESULT = "DOWNLOAD_RESULT";

        public static final String DOWNLOAD_FORECAST = "F";
        public static final String DOWNLOAD_REALTIME = "R";
        public static final String DOWNLOAD_ALL = "A";;

    }

    /**
     * 实时数据所有字段说明
     */
    public abstract static class RealTimeFlag {

        /**
         * 实时的温度 类型：Float
         */
        public static final String TEMPERATURE = "TEMPERATURE";
        /**
         * 实时的湿度 类型：Float
         */
        public static final String HUMIDITY = "HUMIDITY";
        /**
         * 实时的地面风信息 类型：实时的风信息
         */
        public static final String WINDINF_S = "WINDINF_S";

        /**
         * 空气质量数值 级别：  类型：String 例如： 922
         */
        public static final String QUALITY_NUM = "QUALITY_NUM";

        /**
         * 空气质量的级别 类型：String ， 例如 优
         */
        public static final String QUALITY_STR = "QUALITY_STR";

        /**
         * 空气质量的天气图标  类型：int 图标
         */
        public static final String QUALITY_BG = "QUALITY_BG";

        /**
         * 总云量  类型：String
         */
        public static final String CLOUDRATE = "CLOUDRATE";
        /**
         * 地面风信息 类型：RealWindInf
         */
        public static final String WINDINF_D = "WINDINF_D";
        /**
         * 5公里以内的降水信息 预计每 20 分钟可以获取到一个 5KM 的降水预测 类型：List<String> 其中 String就是降水的，60 个数据 共 1 个小时的数据
         */
        public static final String PRECIPITATION_NEAR_D = "PRECIPITATION_NEAR_D";
        /**
         * 5 公里以内的降水数据
         */
        public static final String PRECIPITATION_NEAR_I = "PRECIPITATION_NEAR_I";
        /**
         * 实时的 pm2.5  类型：String
         */
        public static final String PM2_5 = "PM2_5";
        /**
         * 实时的降水 类型： String， 例如：0.25
         */
        public static final String PRECIPITATION = "PRECIPITATION";
        /**
         * 实时的 aqi  类型： String， 例如：低
         */
        public static final String AQI = "AQI";
        /**
         * 实时的天气图标   类型：int 图标
         */
        public static final String SKYCON = "SKYCON";

        /**
         * 实时的天气图标  String 服务器给的值
         */
        public static final String SKYCON_ICON = "SKYCON_ICON";

    }

    /**
     * 预测字段的
     */
    public abstract static class ForecastFlag {

        /**
         * 与 HOUR 取值相同
         */
        public static final String ALBER = "HOUR";

        /**
         * 预测字段的逐小时数据 类型：List<ForecastHourly>
         */
        public static final String HOUR = "HOUR";
        /**
         * 逐小时数据的介绍 类型：String
         */
        public static final String HORE_DES = "HORE_DES";

        /**
         * 预测字段的逐分钟数据 类型：List<String>
         */
        public static final String MINUTE = "MINUTE";
        /**
         * 逐分钟数据的介绍 类型：String
         */
        public static final String MINUTE_DES = "MINUTE_DES";
        /**
         * 预测字段的天级别的数据 类型：List<ForecastDaily>
         */
        public static final String DAILY = "DAILY";


        /**
         *  天气预警数量
         */

        public static final String ALERT_COUNT="ALERT_COUNT";

        /**
         *  ALERT_CODE = "ALERT_CODE"
         *  天气预警的代号
         */

        public static final String ALERT_CODE="ALERT_CODE";
        /**
         *         ALERT_DESC = "ALERT_DESC"
         *         天气预警类型描述
         */

        public static final String ALERT_DESC="ALERT_DESC";

        /**
         *        ALERT_BOUND_COORD = "ALERT_BOUND_COORD"
         *         天气预警范围大小
         */

        public static final String ALERT_BOUND_COORD="ALERT_BOUND_COORD";

        /**
         *         ALERT_LOCATION = "ALERT_LOCATION"
         *         天气预警发布城市
         */

        public static final String ALERT_LOCATION="ALERT_LOCATION";

        /**
         * 逐小时 的天气图标  类型：int 图标
         */
        public static final String HOUR_SKYCON = "HOUR_SKYCON";

        /**
         * 逐小时 的 pm2.5 类型：String， 例如 ： 77
         */
        public static final String HOUR_PM2_5 = "HOUR_PM2_5";

        /**
         * 逐小时 的温度 类型：String， 例如2.25℃
         */
        public static final String HOUR_TEMPERATURE = "HOUR_TEMPERATURE";

        /**
         * 逐小时 的湿度 类型：String， 例如 55%
         */
        public static final String HOUR_HUMIDITY = "HOUR_HUMIDITY";

        /**
         * 逐小时 的aqi,类型：String， 例如 69
         */
        public static final String HOUR_AQI = "HOUR_AQI";

        /**
         * 逐小时 的降水 类型：String， 例如 0.05mm/hr
         */

        public static final String HOUR_PRECIPITATION = "HOUR_PRECIPITATION";

        /**
         * 逐小时 的总云量 类型：String， 例如 25%
         */
        public static final String HOUR_CLOUDTATE = "HOUR_CLOUDTATE";

        /**
         * 逐小时的日期 类型：String，例如 09月03日
         */
        public static final String HOUR_DATE = "HOUR_DATE";

        /**
         * 逐小时 风向. 类型：String ，例如：北风
         */
        public static final String HOUR_WIND_D = "HOUR_WIND_D";

        /**
         * 逐小时 风强. 类型：String ，例如：大风 24级/140km/h
         */
        public static final String HOUR_WIND_S = "HOUR_WIND_S";



        /**
         * 最低温度 日的 类型：String， 例如 2.25℃
         */
        public static final String DAILY_TEMPERATURE_MIN = "DAILY_TEMPERATURE_MIM";
        /**
         * 最高温度 日的 类型：String， 例如 2.25℃
         */
        public static final String DAILY_TEMPERATURE_MAX = "DAILY_TEMPERATURE_MAX";
        /**
         * 平均温度 日的 类型：String， 例如 2.25℃
         */
        public static final String DAILY_TEMPERATURE_AVG = "DAILY_TEMPERATURE_MVG";


        /**
         * 最低湿度 日的 类型：String， 例如 2.25%
         */
        public static final String DAILY_HUMIDITY_MIN = "DAILY_HUMIDITY_MIN";
        /**
         * 最高湿度 日的 类型：String， 例如 2.25%
         */
        public static final String DAILY_HUMIDITY_MAX = "DAILY_HUMIDITY_MAX";

        /**
         * 平均湿度 日的 类型：String， 例如 2.25%
         */
        public static final String DAILY_HUMIDITY_AVG = "DAILY_HUMIDITY_AVG";

        /**
         * 最低风速 日的 类型：String， 例如 北风
         */
        public static final String DAILY_WIND_MIN_D = "DAILY_WIND_MIN_D";
        /**
         * 最高风速 日的 类型：String， 例如 北风
         */
        public static final String DAILY_WIND_MAX_D = "DAILY_WIND_MAX_D";

        /**
         * 平均风速 日的 类型：String， 例如 北风
         */
        public static final String DAILY_WIND_AVG_D = "DAILY_WIND_AVG_D";

        /**
         * 最低风速 日的 类型：String， 例如 1级
         */
        public static final String DAILY_WIND_MIN_S = "DAILY_WIND_MIN_S";
        /**
         * 最高风速 日的 类型：String， 例如 1级
         */
        public static final String DAILY_WIND_MAX_S = "DAILY_WIND_MAX_S";

        /**
         * 平均风速 日的 类型：String， 例如 1级
         */
        public static final String DAILY_WIND_AVG_S = "DAILY_WIND_AVG_S";

        /**
         * 最低降水 日的 类型：String， 例如 0.25mm/hr
         */
        public static final String DAILY_PRECIPITATION_MIN = "DAILY_PRECIPITATION_MIN";
        /**
         * 最高降水 日的 类型：String， 例如 0.25mm/hr
         */
        public static final String DAILY_PRECIPITATION_MAX = "DAILY_PRECIPITATION_MAX";
        /**
         * 平均降水 日的 类型：String， 例如 0.25mm/hr
         */
        public static final String DAILY_PRECIPITATION_AVG = "DAILY_PRECIPITATION_AVG";

        /**
         * 最低总云量 日的 类型：String， 例如 0.25%
         */
        public static final String DAILY_CLOUDRATE_MIN = "DAILY_CLOUDRATE_MIN";
        /**
         * 最高总云量 日的 类型：String， 例如 0.25%
         */
        public static final String DAILY_CLOUDRATE_MAX = "DAILY_CLOUDRATE_MAX";
        /**
         * 平均总云量 日的 类型：String， 例如 0.25%
         */
        public static final String DAILY_CLOUDRATE_AVG = "DAILY_CLOUDRATE_AVG";

        /**
         * 最低 pm2.5 日的 类型：String， 例如 50
         */
        public static final String DAILY_PM2_5_MIN = "DAILY_PM2_5_MIN";

        /**
         * 最高 pm2.5 日的 类型：String， 例如 50
         */
        public static final String DAILY_PM2_5_MAX = "DAILY_PM2_5_MAX";

        /**
         * 平均 pm2.5 日的 类型：String， 例如 50
         */
        public static final String DAILY_PM2_5_AVG = "DAILY_PM2_5_AVG";

        /**
         * 最低 aqi 日的 类型：String， 例如 50
         */
        public static final String DAILY_AQI_MIN = "DAILY_AQI_MIN";

        /**
         * 最高 aqi 日的 类型：String， 例如 50
         */
        public static final String DAILY_AQI_MAX = "DAILY_AQI_MAX";

        /**
         * 平均 aqi 日的 类型：String， 例如 50
         */
        public static final String DAILY_AQI_AVG = "DAILY_AQI_AVG";

        /**
         * 日的日出时间 类型：String， 例如 05:06
         */
        public static final String DAILY_ASTRO_SUNRISE = "DAILY_ASTRO_SUNRISE";
        /**
         * 日的日落时间 类型：String，例如 17:29
         */
        public static final String DAILY_ASTRO_SUNSET = "DAILY_ASTRO_SUNSET";

        /**
         * 日的天气图标  类型：int 图标
         */
        public static final String DAILY_SKYCON = "DAILY_SKYCON";


        /**
         * 日的冷感觉风险指数 类型：String ，例如 11 低风险
         */
        public static final String DAILY_COLDRISK_INDEX = "DAILY_COLDRISK_INDEX";

        /**
         * 日的冷感觉风险描述 类型：String ，例如 不易感冒
         */
        public static final String DAILY_COLDRISK_DESC = "DAILY_COLDRISK_DESC";

        /**
         * 日的洗车指数 类型：String ，例如 2 良好
         */
        public static final String DAILY_CARWASH_INDEX = "DAILY_CARWASH_INDEX";

        /**
         * 日的洗车描述 类型：String ，例如 较适宜
         */
        public static final String DAILY_CARWASH_DESC = "DAILY_CARWASH_DESC";

        /**
         * 日的着装指数 类型：String ，例如 2 清凉
         */
        public static final String DAILY_DRESS_INDEX = "DAILY_DRESS_INDEX";

        /**
         * 日的着装描述 类型：String ，例如 建议穿大衣、风衣、风雪大衣、毛衣、夹克等。
         */
        public static final String DAILY_DRESS_DESC = "DAILY_DRESS_DESC";

        /**
         * 日的紫外线指数 类型：String ，例如 3 中等
         */
        public static final String DAILY_ULTRAVIOLET_INDEX = "DAILY_ULTRAVIOLET_INDEX";

        /**
         * 日的紫外线描述 类型：String ，例如 建议涂擦SPF高于15、PA+的防晒护肤品。
         */
        public static final String DAILY_ULTRAVIOLET_DESC = "DAILY_ULTRAVIOLET_DESC";

    }
}
