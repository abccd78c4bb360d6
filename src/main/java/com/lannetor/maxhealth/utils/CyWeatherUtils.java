/*
 * Static helpers that turn weather API values into display text, drawable resource ids and
 * numbers: sky-condition codes, air-quality values, alert type and level codes, rainfall and
 * snowfall intensities, wind bearing and speed, and clothing levels. They hold no state, so any
 * method can be called on its own. getRainLevelChange builds on getRainLevel, and the air-quality
 * text and colour lookups share one band index. A great-circle distance between two coordinates
 * and a check for an active mobile or Wi‑Fi connection are included as well.
 */
package com.lannetor.maxhealth.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lannetor.maxhealth.R;
import com.lannetor.maxhealth.model.entity.Flag;

import java.util.List;

/**
 *  彩云天气工具类
 */


public class CyWeatherUtils {

    /**
     * Returns the Flag.AIR_QUALITY entry for the band from getAirQualityIndex; for example, level
     * 120 gives band 2.
     */
    public static String getAirQualityStr(int level){
       return Flag.AIR_QUALITY[getAirQualityIndex(level)];
    }

    /**
     * Uses the same band lookup as getAirQualityStr but reads Flag.ATR_QUALITY_BG, so the text and
     * colour for one level always come from the same index.
     */
    public static int getAirQualityCloer(int level){
        return Flag.ATR_QUALITY_BG[getAirQualityIndex(level)];
    }

    /**
     * 空气质量等级在 Flag.AIR_QUALITY、Flag.ATR_QUALITY_BG 中的下标，分级同 getAirQuality
     */
    private static int getAirQualityIndex(int level) {
        // Bands: below 50 is 0, 50 to 99 is 1, 100 to 300 inclusive is 2, and above 300 is 3.
        // Negative levels fall into band 0. Both Flag arrays are indexed with this value, so each
        // must hold at least four entries.
        return level < 50 ? 0 : level < 100 ? 1 : level <= 300 ? 2 : 3;
    }


    /**
     * 天气状态转换
     * @param skycon
     * @return
     */
    public static String getWeatherSkyconName(String skycon) {
        // A switch on a String throws NullPointerException for null. Any code not listed falls to
        // the default and is shown the same as clear sky.
        switch (skycon){
            case "CLEAR_DAY":
                return "晴";
            case "CLEAR_NIGHT":
                return "晴";
            case "PARTLY_CLOUDY_DAY":
            // Day and night partly cloudy share one label here, while the icon methods keep them
            // apart.
            case "PARTLY_CLOUDY_NIGHT":
                return "多云";
            case "CLOUDY":
                return "阴";
            case "RAIN":
                return "雨";
            case "SNOW":
                return "雪";
            case "WIND":
                return "风";
            case "FOG":
                return "雾";
            case "HAZE":
                return "霾";
            case "SLEET":
                return "冻雨";
            default:
                return "晴";
        }
    }


    /**
     * 天气状态转换
     * @param skycon
     * @return
     */
    public static int getWeatherIcon(String skycon) {
        // Null throws NullPointerException. FOG and HAZE share one icon, SLEET reuses the rain
        // icon, and unknown codes get the clear-day icon.
        switch (skycon){
            case "CLEAR_DAY":
                return R.drawable.cy_clear_day;
            case "CLEAR_NIGHT":
                return R.drawable.cy_clear_night;
            case "PARTLY_CLOUDY_DAY":
                return R.drawable.cy_partly_cloudy_day;
            case "PARTLY_CLOUDY_NIGHT":
                return R.drawable.cy_partly_cloudy_night;
            case "CLOUDY":
                return R.drawable.cy_cloudy;
            case "RAIN":
                return R.drawable.cy_rain;
            case "SNOW":
                return R.drawable.cy_snow;
            case "WIND":
                return R.drawable.cy_wind;
            case "FOG":
            case "HAZE":
                return R.drawable.cy_haze;
            case "SLEET":
                return R.drawable.cy_rain;
            default:
                return R.drawable.cy_clear_day;
        }
    }

    /**
     * Uses the same code-to-icon mapping as getWeatherIcon but picks from the drawable set whose
     * names end in 2, with the same fallbacks for FOG, HAZE, SLEET and unknown codes.
     */
    public static int getHourlyWeatherIcon(String skycon) {
        switch (skycon) {
            case "CLEAR_DAY":
                return R.drawable.cy_clear_day2;
            case "CLEAR_NIGHT":
                return R.drawable.cy_clear_night2;
            case "PARTLY_CLOUDY_DAY":
                return R.drawable.cy_partly_cloudy_day2;
            case "PARTLY_CLOUDY_NIGHT":
                return R.drawable.cy_partly_cloudy_night2;
            case "CLOUDY":
                return R.drawable.cy_cloudy2;
            case "RAIN":
                return R.drawable.cy_rain2;
            case "SNOW":
                return R.drawable.cy_snow2;
            case "WIND":
                return R.drawable.cy_wind2;
            case "FOG":
            case "HAZE":
                return R.drawable.cy_haze2;
            case "SLEET":
                return R.drawable.cy_rain2;
            default:
                return R.drawable.cy_clear_day2;
        }
    }

    /**
     * 得到降雨量名称
     * @param hastRainfall
     * @return
     */
    public static String getRainLevelChange(List<Double> hastRainfall) {
        // The running maximum starts at 0 and the running minimum at 200. For an empty list
        // neither index moves, so the result is built from these two start values.
        double rainMax = 0;
        double rainMin = 200;
        int maxAt = 0;
        int minAt = 0;
        // Strict comparisons keep the first position of a repeated minimum or maximum. Example
        // [0.1, 0.5, 2.0]: the minimum 0.1 is at index 0 and the maximum 2.0 is at index 2.
        for (int x = 0; x < hastRainfall.size(); x++) {
            double rain = hastRainfall.get(x);
            if (rain < rainMin) {
                rainMin = rain;
                minAt = x;
            }

            if (rain > rainMax) {
                rainMax = rain;
                maxAt = x;
            }
        }
        //最小与最大雨量按出现的先后描述
        String nameLast = getRainLevel(minAt <= maxAt ? rainMin : rainMax);
        String nameNow = getRainLevel(minAt <= maxAt ? rainMax : rainMin);

        // Equal names collapse to one, so [0.3, 0.3] gives 小雨 alone. Otherwise [0.1, 0.5, 2.0]
        // gives 小雨转大雨, because 0.1×12 is 1.2 and 2.0×12 is 24.
        if (nameLast.equals(nameNow)) {
            return nameLast;
        } else {
            return nameLast + "转" + nameNow;
        }
    }



    /**
     * Maps the two-digit alert type codes 01 to 16 to a hazard name. Any other code gives an empty
     * string, and null throws NullPointerException.
     */
    public static String getAlertType(String type) {
        String alertType;
        switch (type) {
            case "01":
                alertType = "台风";
                break;
            case "02":
                alertType = "暴雨";
                break;
            case "03":
                alertType = "暴雪";
                break;
            case "04":
                alertType = "寒潮";
                break;
            case "05":
                alertType = "大风";
                break;
            case "06":
                alertType = "沙尘暴";
                break;
            case "07":
                alertType = "高温";
                break;
            case "08":
                alertType = "干旱";
                break;
            case "09":
                alertType = "雷电";
                break;
            case "10":
                alertType = "冰雹";
                break;
            case "11":
                alertType = "霜冻";
                break;
            case "12":
                alertType = "大雾";
                break;
            case "13":
                alertType = "雾霾";
                break;
            case "14":
                alertType = "道路结冰";
                break;
            case "15":
                alertType = "森林火灾";
                break;
            case "16":
                alertType = "雷雨大风";
                break;
            default:
                alertType = "";
                break;
        }
        return alertType;
    }


    /**
     * Maps alert level codes 01 to 04 to blue, yellow, orange and red. Other codes give an empty
     * string, and null throws NullPointerException.
     */
    public static String getAlertLevel(String type) {
        String alertLevel;
        switch (type) {
            case "01":
                alertLevel = "蓝色";
                break;
            case "02":
                alertLevel = "黄色";
                break;
            case "03":
                alertLevel = "橙色";
                break;
            case "04":
                alertLevel = "红色";
                break;
            default:
                alertLevel = "";
                break;
        }
        return alertLevel;
    }

    /**
     * Public conversion pair: 180 degrees converts to Math.PI and back. getDistance uses the
     * private rad helper instead.
     */
    public static double ConvertDegreesToRadians(double degrees) {
        return degrees * Math.PI / 180;
    }

    public static double ConvertRadiansToDegrees(double radian) {
        return radian * 180.0 / Math.PI;
    }

    /**
     *  角度转弧度
     * @param lat
     * @return
     */
    private static double rad(double lat) {
        return lat * Math.PI / 180.0;
    }



    /**
     * Haversine great-circle distance in kilometres between two latitude/longitude pairs given in
     * degrees. Example: (0,0) to (1,0) gives about 111.3194908 km.
     */
    public static double getDistance(double latitude1, double longitude1, double latitude2,
                                     double longitude2) {
        double latitude_de1 = rad(latitude1);
        double latitude_de2 = rad(latitude2);
        double a = latitude_de1 - latitude_de2;
        double b = rad(longitude1) - rad(longitude2);
        // Central angle in radians from the haversine formula, where a is the latitude difference
        // and b the longitude difference.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos
                (latitude_de1) * Math.cos(latitude_de2) * Math.pow(Math.sin(b / 2), 2)));
        // Multiplies the angle by 6378137, the WGS-84 equatorial radius in metres, which gives the
        // arc length in metres.
        s = s * 6378137.0;
        // Rounds the metres to four decimals before dividing by 1000, so the returned kilometres
        // carry up to seven decimals; 111319.4908 m becomes 111.3194908.
        s = Math.round(s * 10000) / 10000.0;
        return s / 1000;
    }

    /**
     * 检查用户网络是否连接成功
     */
    public static boolean isInterNet(Context context) {
        boolean netState = false;
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case is treated as
        // offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            netState = false;
        } else {
            int type = info.getType();
            // Only mobile and Wi‑Fi count as online; a connected network of any other type, such
            // as Ethernet, returns false.
            if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_WIFI) {
                netState = true;
            } else netState = false;
        }
        return netState;
    }

    /**
     * 获取空气质量
     * @param level
     * @return
     */
    public static int getAirQuality(int level) {
        // Uses the same bands as getAirQualityIndex but returns an icon drawable instead of an
        // array entry.
        if (level < 50) {
            return R.drawable.ico_good;
        } else if (level < 100) {
            return R.drawable.ico_commonly;
        } else if (level <= 300) {
            return R.drawable.ico_contaminated;
        } else {
            return R.drawable.ico_danger;
        }
    }

    public static int getAirQuality2(int level) {

        if (level < 50) {
            return R.drawable.background_25af4f_cr_dp2;
        } else if (level < 100) {
            return R.drawable.background_c7ad1e_cr_dp2;
        } else if (level < 300) {
            return R.drawable.background_c7691e_cr_dp2;
        } else {
            return R.drawable.background_e33e0b_cr_dp2;
        }
    }




   /**
    * Levels 1 to 7 map to clothing suggestions from lightest to warmest; any other level gives an
    * empty string.
    */
   public static String getDress(int level) {

        switch (level) {
            case 1:
                return "轻棉织物轻棉织物制作的短衣、短裙、薄短裙、短裤";
            case 2:
                return "棉麻面料的衬衫、薄长裙、薄T恤";
            case 3:
                return "单层棉麻面料的短套装、T恤衫、薄牛仔衫裤、休闲服、职业套装";
            case 4:
                return "套装、夹衣、风衣、休闲装、夹克衫、西装、薄毛衣";
            case 5:
                return "风衣、大衣、夹大衣、外套、毛衣、毛套装、西装、防寒服";
            case 6:
                return "棉衣、冬大衣、皮夹克、外罩大衣、厚毛衣、皮帽皮手套、皮袄";
            case 7:
                return "棉衣、冬大衣、皮夹克、厚呢外套、呢帽、手套、羽绒服、裘皮大衣";
        }
        return "";
    }

    //降水强度 mm/h
    public static String getRainLevel(double density) {
        // The input is multiplied by 12 before it is compared with the bands. For example, 0.5
        // becomes 6 and returns 中雨, and 0 or a negative value returns 小雨.
        density = density * 12;
        if (density < 5) {
            return "小雨";
        } else if (density < 15) {
            return "中雨";
        } else if (density < 30) {
            return "大雨";
        } else if (density < 70) {
            return "暴雨";
        } else if (density < 140) {
            return "大暴雨";
        } else {
            return "特大暴雨";
        }
    }

    //降水强度 mm/h
    public static String getSnowLevel(double density) {
        // The input is also multiplied by 12, but the first band is inclusive. 0.08 becomes about
        // 0.96 and returns 小雪, and 0.2 becomes 2.4 and returns 中雪.
        density = density * 12;
        if (density <= 1) {
            return "小雪";
        } else if (density < 3) {
            return "中雪";
        } else if (density < 6) {
            return "大雪";

        } else {
            return "暴雪";
        }
    }


    public static String getWindDirection(double degree) {
        // The compass is split into eight 45-degree sectors centred on the compass points. Values
        // above 337.5 but below 348.76 pass every test and reach the final return, so they also
        // count as north, and so do negative angles.
        if (degree >= 348.76 || degree <= 22.5) {
            return "北";
        } else if (degree <= 67.5) {
            return "东北";
        } else if (degree <= 112.5) {
            return "东";
        } else if (degree <= 157.5) {
            return "东南";
        } else if (degree <= 202.5) {
            return "南";
        } else if (degree <= 247.5) {
            return "西南";
        } else if (degree <= 292.5) {
            return "西";
        } else if (degree <= 337.5) {
            return "西北";
        }
        return "北";
    }


    //风力等级，km/h 换算为 m/s 后按等级划分
    public static int getWindLevel(double kmph) {
        // Converts km/h to m/s by multiplying by 5/18. For example, 36 km/h gives 10 m/s, which
        // lies in [8.0, 10.8) and returns level 5.
        double mps = (5 * kmph) / 18;
        if (mps < 0.3) {//0
            return 0;
        } else if (mps < 1.6) {//1
            return 1;
        } else if (mps < 3.4) {//2
            return 2;
        } else if (mps < 5.5) {//3
            return 3;
        } else if (mps < 8.0) {//4
            return 4;
        } else if (mps < 10.8) {//5
            return 5;
        } else if (mps < 13.9) {//6
            return 6;
        } else if (mps < 17.2) {//7
            return 7;
        } else if (mps < 20.8) {//8
            return 8;
        } else if (mps < 24.5) {//9
            return 9;
        } else if (mps < 28.5) {//10
            return 10;
        } else if (mps < 32.7) {//11
            return 11;
        } else if (mps < 37.0) {//12
            return 12;
        } else if (mps < 41.5) {//13
            return 13;
        } else if (mps < 46.5) {//14
            return 14;
        } else if (mps < 51.0) {//15
            return 15;
        } else if (mps < 56.1) {//16
            return 16;
        } else if (mps < 61.3) {//17
            return 17;
        } else {
            return 18;
        }
    }


}
